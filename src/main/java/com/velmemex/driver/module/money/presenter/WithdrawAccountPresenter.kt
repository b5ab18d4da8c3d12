/*
 * Fetches a page of payment history for the withdraw-account screen and passes its list to the
 * view. It uses the same token lookup, page size of 20 and transformer chain as the other list
 * presenters.
 */
package com.velmemex.driver.module.money.presenter

import com.velmemex.driver.base.RxPresenter
import com.velmemex.driver.model.bean.PaymentHistoryResp
import com.velmemex.driver.model.http.RetrofitHelper
import com.velmemex.driver.model.http.RxUtil
import com.velmemex.driver.model.http.response.CommonSubscriber
import com.velmemex.driver.util.SpUtil
import javax.inject.Inject

class WithdrawAccountPresenter @Inject constructor(val mRetrofitHelper: RetrofitHelper) : RxPresenter<IWithdrawAccountView>() {

    fun getWithdrawList(pageNum: Int) {
        mView.showProgress()
        addSubscribe(mRetrofitHelper.paymentList(SpUtil.getInstance().getString("token", null), pageNum, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<PaymentHistoryResp>(mView) {
                    override fun onNext(t: PaymentHistoryResp?) {
                        // The view receives PaymentBean items, or null when the response is null.
                        mView.onWithdrawListCallback(t?.list)
                    }
                }))
    }
}
