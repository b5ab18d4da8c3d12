/*
 * Runs the registration screen's two network calls: requesting an SMS validation code and
 * submitting the registration form. Each call shows the view's progress indicator and builds an Rx
 * chain from RetrofitHelper through RxUtil's scheduler and result transformers. It then registers
 * the subscription through addSubscribe from RxPresenter. The overridden error and success
 * callbacks both hide the progress indicator, and success results go to the view's codeSuccess or
 * registerSuccess.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.common.contract.RegisterContract;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public RegisterPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getValidateCode(String phoneNumber) {
        // Progress is shown before subscribing, and onError and onNext below each dismiss it, so
        // any new callback path has to dismiss it as well.
        mView.showProgress();
        // Here handleCommonResult yields the String payload the subscriber expects, while register
        // below uses handleBaseResult and receives the whole BaseResponse.
        addSubscribe(retrofitHelper.sendSms(phoneNumber).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView){
                    @Override
                    public void onError(Throwable e) {
                        // The parent subscriber's error handling runs first, then the progress
                        // indicator is hidden.
                        super.onError(e);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onNext(String code) {
                        // The code string is handed to the view before the progress indicator is
                        // hidden.
                        mView.codeSuccess(code);
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void register(ApiLogin apiLogin) {
        mView.showProgress();
        addSubscribe(retrofitHelper.register(apiLogin).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onNext(BaseResponse info) {
                        // The response body is not read; reaching onNext is enough to report
                        // success to the view.
                        mView.registerSuccess();
                        mView.dismissProgress();
                    }
                }));
    }
}
