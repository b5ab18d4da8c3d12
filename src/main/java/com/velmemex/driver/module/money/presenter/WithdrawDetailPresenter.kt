/*
 * Loads the detail of one withdrawal order, found by its order number, and hands the resulting
 * bean to the view.
 */
package com.velmemex.driver.module.money.presenter

import com.velmemex.driver.base.RxPresenter
import com.velmemex.driver.model.bean.WithdrawDetailBean
import com.velmemex.driver.model.http.RetrofitHelper
import com.velmemex.driver.model.http.RxUtil
import com.velmemex.driver.model.http.response.CommonSubscriber
import com.velmemex.driver.util.SpUtil
import javax.inject.Inject

class WithdrawDetailPresenter @Inject constructor(val mRetrofitHelper: RetrofitHelper) : RxPresenter<IWithdrawDetailView>() {

    fun getWithdrawList(orderNo: String) {
        // Unlike the other presenters in this package, this one makes no showProgress call before
        // the request.
        addSubscribe(mRetrofitHelper.withdrawalDetail(SpUtil.getInstance().getString("token", null), orderNo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<WithdrawDetailBean>(mView) {
                    override fun onNext(t: WithdrawDetailBean?) {
                        // A null response is dropped, so the view is called only with a non-null
                        // bean, as its signature requires.
                        t?.let { mView.onWithdrawListCallback(it) }
                    }
                }))
    }
}
