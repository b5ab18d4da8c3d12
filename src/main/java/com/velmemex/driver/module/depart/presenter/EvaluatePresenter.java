/*
 * Loads and submits the evaluation for an order, reading the stored token for each call and
 * reporting results to the evaluate view. getEvaluate shows progress and, on success, passes the
 * parsed evaluation to the view. sendEvaluate posts the content and grade and hands the base
 * response to the view.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.EvaluateBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.EvaluateContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class EvaluatePresenter extends RxPresenter<EvaluateContract.View> implements EvaluateContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public EvaluatePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getEvaluate(String orderId) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.getEvaluateDetails(token,orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<EvaluateBean>(mView) {

                    // Any failure, after the base error handling, is reported to the view as the
                    // order having no evaluation. To the view, a missing evaluation and a failed
                    // request therefore look the same.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.getEvaluateSuccessNoEvaluate();
                    }

                    @Override
                    public void onNext(EvaluateBean evaluateBean) {
                        mView.getEvaluateSuccess(evaluateBean);
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void sendEvaluate(String orderId,String content, String grade) {

        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.sendEvaluateDetails(token,orderId,content,grade)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.sendEvaluateSuccess(baseResponse);
                        mView.dismissProgress();
                    }
                }));
    }
}
