/*
 * Requests one page of withdrawal records, 20 per page, for a page number the caller supplies, and
 * passes the list to the view while showing progress.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.CommonListBean;
import com.velmemex.driver.model.bean.money.WithdrawRecordItemBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.money.contract.WithdrawHistoryContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class WithdrawHistoryPresenter extends RxPresenter<WithdrawHistoryContract.View> implements WithdrawHistoryContract.Presenter {
    private RetrofitHelper retrofitHelper;

    @Inject
    public WithdrawHistoryPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getWithdrawHistory(int page) {
        mView.showProgress();
        // The page size is 20, and the last argument is fixed at 2 for every call.
        addSubscribe(retrofitHelper.getWithdrawRecordList(SpUtil.getInstance().getString("token", null),page, 20,2)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<CommonListBean<WithdrawRecordItemBean>>(mView){
                    @Override
                    public void onNext(CommonListBean<WithdrawRecordItemBean> response) {
                        // Only response.list reaches the view. Progress closes after the list is
                        // set, and only on success, since only onNext is overridden.
                        mView.setWithdrawHistory(response.list);
                        mView.dismissProgress();
                    }
                })
        );


    }
}
