/*
 * Drives the not-yet-withdrawn screen. getWithdrawList fetches a page of pending records, and
 * withdraw submits one order for withdrawal. Both methods show progress, attach the stored token,
 * apply the scheduler and common-result transformers in that order, and hand the subscription to
 * addSubscribe. Results go back to the view through its two callbacks.
 */
package com.velmemex.driver.module.money.presenter

import com.velmemex.driver.base.RxPresenter
import com.velmemex.driver.model.bean.WithdrawListResp
import com.velmemex.driver.model.http.RetrofitHelper
import com.velmemex.driver.model.http.RxUtil
import com.velmemex.driver.model.http.response.BaseResponse
import com.velmemex.driver.model.http.response.CommonSubscriber
import com.velmemex.driver.util.SpUtil
import javax.inject.Inject

class NotWithdrawPresenter @Inject constructor(val mRetrofitHelper: RetrofitHelper) : RxPresenter<INotWithdrawView>() {

    fun getWithdrawList(pageNum: Int) {
        mView.showProgress()
        // The page size is fixed at 20, the same as the already-withdrawn list.
        addSubscribe(mRetrofitHelper.notWithdrawList(SpUtil.getInstance().getString("token", null), pageNum, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<WithdrawListResp>(mView) {
                    override fun onNext(t: WithdrawListResp?) {
                        mView.onWithdrawListCallback(t?.list)
                    }
                }))
    }

    fun withdraw(orderNo: String) {
        mView.showProgress()
        addSubscribe(mRetrofitHelper.withdraw(SpUtil.getInstance().getString("token", null), orderNo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<BaseResponse>(mView) {

                    override fun onNext(t: BaseResponse?) {
                        // Success is signalled only for a non-null response. The response body
                        // itself is never read.
                        t?.let {
                            mView.onWithdrawSuccess()
                        }
                    }
                }))
    }
}
