/*
 * Sends the login request and hands the resulting LoginBean to the view. It shows progress, runs
 * the request on the shared schedulers, unwraps the result with handleLoginResult, then calls
 * loginSuccess before dismissing progress.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.LoginBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.common.contract.LoginContract;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public LoginPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void login(ApiLogin apiLogin) {
        mView.showProgress();
        addSubscribe(retrofitHelper.login(apiLogin)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleLoginResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.loginSuccess(loginBean);
                        mView.dismissProgress();
                    }
                }));
    }
}
