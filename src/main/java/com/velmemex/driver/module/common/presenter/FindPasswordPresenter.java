/*
 * Runs the forgotten-password screen's requests: sending a verification code to a phone number and
 * submitting the password reset. Each request shows progress, passes through the shared scheduler
 * and result transformers, is registered with addSubscribe, and calls the matching view method
 * before dismissing progress.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.common.contract.FindPasswordContract;

import javax.inject.Inject;

public class FindPasswordPresenter extends RxPresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {


    private RetrofitHelper retrofitHelper;

    @Inject
    public FindPasswordPresenter(RetrofitHelper retrofitHelper) {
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
                        // Base error handling runs first, then progress is dismissed so the dialog
                        // closes after a failed code request.
                        super.onError(e);
                        mView.dismissProgress();
                    }

                    @Override
                    public void onNext(String msg) {
                        mView.codeSuccess(msg);
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void findPassword(ApiLogin apiLogin) {
        mView.showProgress();
        // Unlike the change-password flow, no stored token is sent; the ApiLogin body carries
        // everything the reset needs.
        addSubscribe(retrofitHelper.forgetPassword(apiLogin)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The response body is not inspected; reaching onNext after
                        // handleBaseResult is treated as success.
                        mView.findSuccess();
                        mView.dismissProgress();
                    }
                }));
    }
}
