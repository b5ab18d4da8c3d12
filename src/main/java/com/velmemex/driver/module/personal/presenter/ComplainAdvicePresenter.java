/*
 * Sends a complaint or advice text for the current user. The token is read from SpUtil at call
 * time, and the request goes through RxUtil's scheduler and base-result transformers. A successful
 * reply is reported with sendComplainAdviceSuccess, and failures take CommonSubscriber's handling.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.personal.contract.ComplainAdviceContract;
import com.velmemex.driver.runtime.RuntimeData;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class ComplainAdvicePresenter extends RxPresenter<ComplainAdviceContract.View> implements ComplainAdviceContract.Presenter {

    private RetrofitHelper retrofitHelper;
    private UserInfoBean currentUser;

    @Inject
    public ComplainAdvicePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
        currentUser = RuntimeData.getInstance().getCurrentUser();
    }

    @Override
    public void sendComplainAdvice(String content) {
        // Progress is shown before the request starts, and onNext here does not call
        // dismissProgress itself.
        mView.showProgress();
        // A missing token is sent as null rather than stopping the request.
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.submitComplainAdvice(token, content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The BaseResponse content is not inspected; reaching onNext alone counts
                        // as success.
                        mView.sendComplainAdviceSuccess();
                    }
                })
        );
    }
}
