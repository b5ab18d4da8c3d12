/*
 * Fetches the user's certification state on each call. It shows progress, reads the stored token,
 * requests the state through RetrofitHelper, and passes the result to
 * IPersonalMsgView.onAuthState, with the disposable handed to addSubscribe.
 */
package com.velmemex.driver.module.personal.presenter

import com.velmemex.driver.base.RxPresenter
import com.velmemex.driver.model.bean.AuthStateBean
import com.velmemex.driver.model.http.RetrofitHelper
import com.velmemex.driver.model.http.RxUtil
import com.velmemex.driver.model.http.response.CommonSubscriber
import com.velmemex.driver.util.SpUtil
import javax.inject.Inject

class PersonalMsgPresenter @Inject constructor(val mRetrofitHelper: RetrofitHelper) : RxPresenter<IPersonalMsgView>() {

    // 获取用户认证状态
    fun getAuthState() {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        val subscribeWith = mRetrofitHelper.getAuthState(token)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<AuthStateBean>(mView) {
                    override fun onNext(t: AuthStateBean?) {
                        mView.dismissProgress()
                        // A null payload dismisses progress without calling onAuthState; errors
                        // are left to CommonSubscriber.
                        t?.let { mView.onAuthState(it) }
                    }
                })
        addSubscribe(subscribeWith)
    }
}
