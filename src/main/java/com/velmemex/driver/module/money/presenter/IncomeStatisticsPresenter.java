/*
 * Fetches the income statistics with the saved token and passes the single IncomeStatisticsBean to
 * the view, showing progress while the request runs.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.money.IncomeStatisticsBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.money.contract.IncomeStatisticsContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class IncomeStatisticsPresenter extends RxPresenter<IncomeStatisticsContract.View> implements IncomeStatisticsContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public IncomeStatisticsPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getData() {
        // Progress opens before the request and closes in onNext after setData, so on success the
        // view already holds the data when the indicator ends.
        mView.showProgress();
        addSubscribe(retrofitHelper.getIncomeStatistics(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<IncomeStatisticsBean>(mView) {

                    @Override
                    public void onNext(IncomeStatisticsBean statistics) {
                        mView.setData(statistics);
                        mView.dismissProgress();
                    }

                })
        );
    }
}
