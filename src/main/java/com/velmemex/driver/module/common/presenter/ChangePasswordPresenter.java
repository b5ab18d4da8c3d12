/*
 * Runs the change-password screen's three network requests: sending a verification code, changing
 * the password and logging out. Each one shows progress, goes through the shared scheduler and
 * result-unwrapping transformers, and is registered with addSubscribe. On success the matching
 * view callback fires and then progress is dismissed. The password change and logout send the
 * stored token read from SpUtil under the key "token", with null as the default.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.common.contract.ChangePasswordContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class ChangePasswordPresenter extends RxPresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {


    private RetrofitHelper retrofitHelper;

    @Inject
    public ChangePasswordPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getValidateCode(String phone) {
        mView.showProgress();
        addSubscribe(retrofitHelper.sendSms(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the progress indicator is closed so
                        // a failed SMS request does not leave it showing.
                        super.onError(e);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onNext(String msg) {
                        // The unwrapped string from the response is passed to the view as the
                        // message.
                        mView.codeSuccess(msg);
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void changePassword(ApiLogin apiLogin) {
        mView.showProgress();
        // handleBaseResult passes the whole BaseResponse through, and onNext ignores its contents;
        // reaching onNext is what counts as success.
        addSubscribe(retrofitHelper.changePassword(SpUtil.getInstance().getString("token",null),apiLogin)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleBaseResult())
        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
            @Override
            public void onNext(BaseResponse response) {
                mView.changeSuccess();
                mView.dismissProgress();
            }
        }));
    }

    @Override
    public void userLogout() {
        mView.showProgress();
        // Logout sends only the stored token; the view is told on success through
        // userLogoutSuccess.
        addSubscribe(retrofitHelper.userLogOut(SpUtil.getInstance().getString("token",null))
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleBaseResult())
        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
            @Override
            public void onNext(BaseResponse response) {
                mView.userLogoutSuccess();
                mView.dismissProgress();
            }
        }));
    }
}
