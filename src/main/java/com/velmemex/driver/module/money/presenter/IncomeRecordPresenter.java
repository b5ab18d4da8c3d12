/*
 * Loads income records in pages of 20, along with the user summary. It reloads both when an RxBus
 * RefreshEvent with code 1007 arrives. loadData resets paging to page 1 and stores the record
 * type, and loadMoreData reuses that type while advancing the page. The fields page and recordType
 * carry state between these calls and the refresh listener, which replays loadData with the last
 * stored type.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.CommonListBean;
import com.velmemex.driver.model.bean.money.IncomeRecordItemBean;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.money.contract.IncomeRecordContract;
import com.velmemex.driver.util.SpUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class IncomeRecordPresenter extends RxPresenter<IncomeRecordContract.View> implements IncomeRecordContract.Presenter {

    private RetrofitHelper retrofitHelper;
    /**
     * The page last requested. loadData sets it to 1 and each loadMoreData raises it, so loadData
     * followed by two loadMoreData calls leaves it at 3.
     */
    private int page = 1;
    /**
     * The type from the latest loadData call, reused by loadMoreData and by the refresh handler;
     * it is 0 until loadData runs.
     */
    private int recordType;

    @Inject
    public IncomeRecordPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
        // The listener is registered in the constructor, so every instance starts listening as
        // soon as it is built, including each one a factory creates.
        registerRefreshListener();
    }

    private void registerRefreshListener() {
        // rxSchedulerHelper is applied before the filter, so both the code check and the reload
        // run on the schedulers it selects.
        addSubscribe(RxBus.getDefault().toFlowable(RefreshEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<RefreshEvent>() {
                    @Override
                    public boolean test(@NonNull RefreshEvent event) {
                        // Only code 1007 passes the filter; every other RefreshEvent is dropped.
                        if (event.getCode() == 1007) {
                            return true;
                        }
                        return false;
                    }
                }).subscribeWith(new CommonSubscriber<RefreshEvent>(mView) {
                    @Override
                    public void onNext(RefreshEvent event) {
                        // Refreshes the summary and then the first page, using the stored
                        // recordType rather than a new one.
                        getUserInfo();
                        loadData(recordType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends this subscription, so a new listener is registered to keep
                        // receiving events. Each failure adds one more subscription through
                        // addSubscribe.
                        registerRefreshListener();
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        // Does not show progress itself. It only dismisses progress in onComplete, which replaces
        // the superclass version without calling it.
        addSubscribe(retrofitHelper.getUserInfo(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {

                    @Override
                    public void onNext(UserInfoBean userInfo) {
                        mView.setUserInfo(userInfo);
                    }

                    public void onComplete() {
                        mView.dismissProgress();
                    }
                })
        );
    }

    @Override
    public void loadData(int recordType) {
        // Resetting to 1 drops paging from any earlier type, so the next loadMoreData asks for
        // page 2 of this type.
        page = 1;
        this.recordType = recordType;
        mView.showProgress();
        addSubscribe(retrofitHelper.getIncomeRecordList(SpUtil.getInstance().getString("token", null), page, 20,recordType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<CommonListBean<IncomeRecordItemBean>>(mView) {

                    @Override
                    public void onNext(CommonListBean<IncomeRecordItemBean> data) {
                        // Progress is dismissed only after a successful item arrives; failures
                        // take the CommonSubscriber onError path.
                        mView.setData(data.list);
                        mView.dismissProgress();
                    }

                })
        );
    }

    @Override
    public void loadMoreData() {
        // page is incremented before the request and stepped back if the request fails.
        addSubscribe(retrofitHelper.getIncomeRecordList(SpUtil.getInstance().getString("token", null), ++page, 20,recordType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<CommonListBean<IncomeRecordItemBean>>(mView, "获取数据失败") {

                    @Override
                    public void onNext(CommonListBean<IncomeRecordItemBean> data) {
                        mView.setMoreData(data.list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: page is 3, the call asks for 4 and fails, and page returns to
                        // 3. The next call then asks for 4 again instead of skipping it.
                        page--;
                    }
                })
        );
    }
}
