/*
 * Loads one page of already-withdrawn records and hands its list to the view. Each call shows
 * progress, builds the request with the stored token and passes the result to
 * onWithdrawListCallback.
 */
package com.velmemex.driver.module.money.presenter

import com.velmemex.driver.base.RxPresenter
import com.velmemex.driver.model.bean.WithdrawListResp
import com.velmemex.driver.model.http.RetrofitHelper
import com.velmemex.driver.model.http.RxUtil
import com.velmemex.driver.model.http.response.CommonSubscriber
import com.velmemex.driver.util.SpUtil
import javax.inject.Inject

class AlreadyWithdrawPresenter @Inject constructor(val mRetrofitHelper: RetrofitHelper) : RxPresenter<IAlreadyWithdrawView>() {

    fun getWithdrawList(pageNum: Int) {
        mView.showProgress()
        // The page size is fixed at 20. The token is read from the "token" preference, with null
        // as the fallback when it is absent.
        addSubscribe(mRetrofitHelper.alreadyWithdrawList(SpUtil.getInstance().getString("token", null), pageNum, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<WithdrawListResp>(mView) {
                    override fun onNext(t: WithdrawListResp?) {
                        // A null response produces a null list, so the view has to accept null.
                        mView.onWithdrawListCallback(t?.list)
                    }
                }))
    }
}
