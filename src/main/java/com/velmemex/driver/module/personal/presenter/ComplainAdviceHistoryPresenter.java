/*
 * Fetches one page of the user's complaint and advice history and passes the list held in the
 * response to the view. Each call reads the token from SpUtil, sends the request through RxUtil's
 * scheduler and common-result transformers, and registers the subscription with addSubscribe.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.ComplainAdviseResponse;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.personal.contract.ComplainAdviceHistoryContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class ComplainAdviceHistoryPresenter extends RxPresenter<ComplainAdviceHistoryContract.View> implements ComplainAdviceHistoryContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public ComplainAdviceHistoryPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }


    @Override
    public void requestComplainAdviseHistory(int page, int itemCnt) {
        // A missing token is passed on as null, and the request is still sent.
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.getComplaintsList(token, page, itemCnt)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<ComplainAdviseResponse>(mView) {
                    @Override
                    public void onNext(ComplainAdviseResponse response) {
                        // Only onNext is overridden, so errors take CommonSubscriber's default
                        // handling. No progress indicator is shown or dismissed here.
                        mView.callBackComplainAdviceHistory(response.getList());
                    }
                })
        );
    }
}
