/*
 * Fetches the depart record list from the API one page of 20 at a time and hands each page to the
 * view. loadData records the filters and resets paging to page 1; loadMoreData reuses those
 * filters for the next page. The constructor also listens on RxBus for RefreshEvent code 1005 and
 * then reloads with the stored filters, which are null and 0 until loadData has run once. The page
 * counter is state shared by these paths.
 */
package com.velmemex.driver.module.record.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.CommonListBean;
import com.velmemex.driver.model.bean.depart.DepartRecordItemBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.record.contract.DepartRecordListContract;
import com.velmemex.driver.util.SpUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class DepartRecordListPresenter extends RxPresenter<DepartRecordListContract.View> implements DepartRecordListContract.Presenter {
    private RetrofitHelper retrofitHelper;
    /**
     * Last filters given to loadData, reused by loadMoreData and by bus-triggered reloads.
     */
    private String status;
    /**
     * Number of the last page requested; loadData sets it back to 1 and loadMoreData increments
     * it.
     */
    private int page = 1;
    private int recordCycle;

    @Inject
    public DepartRecordListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
        subscribeRefreshEvent();
    }

    private void subscribeRefreshEvent() {
        // Both the filter and onNext check for code 1005, so other refresh events are ignored. The
        // stream is kept in addSubscribe alongside the requests.
        addSubscribe(RxBus.getDefault().toFlowable(RefreshEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<RefreshEvent>() {
                    @Override
                    public boolean test(@NonNull RefreshEvent refreshEvent) throws Exception {
                        return refreshEvent.getCode() == 1005;
                    }
                })
                .subscribeWith(new CommonSubscriber<RefreshEvent>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An errored Flowable delivers nothing more, so the presenter subscribes
                        // again to keep receiving bus events after a failure.
                        subscribeRefreshEvent();
                    }

                    @Override
                    public void onNext(RefreshEvent refreshEvent) {
                        if (refreshEvent.getCode() == 1005) {
                            loadData(status, recordCycle);
                        }
                    }
                }));
    }

    @Override
    public void loadData(String status, int recordCycle) {
        // Reset before the request so the next loadMoreData asks for page 2.
        page = 1;
        this.status = status;
        this.recordCycle = recordCycle;
        mView.showProgress();
        // The token is read from SpUtil each time, defaulting to null, and the page size of 20
        // matches the fragment's threshold for enabling load-more.
        addSubscribe(retrofitHelper.getAlreadyDepartList(SpUtil.getInstance().getString("token", null), status, page, 20, recordCycle)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<CommonListBean<DepartRecordItemBean>>(mView) {
                    @Override
                    public void onComplete() {
                        mView.dismissProgress();
                    }

                    @Override
                    public void onNext(CommonListBean<DepartRecordItemBean> commonListBean) {
                        mView.setData(commonListBean.list);
                    }
                })
        );
    }

    @Override
    public void loadMoreData() {
        // The page number is captured so the error handler can tell whether the counter moved on.
        // For example, with page at 3 the request asks for page 4.
        final int requestPage = ++page;
        addSubscribe(retrofitHelper.getAlreadyDepartList(SpUtil.getInstance().getString("token", null), status, requestPage, 20, recordCycle)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<CommonListBean<DepartRecordItemBean>>(mView, "获取数据失败") {
                    @Override
                    public void onError(Throwable e) {
                        // The counter is rolled back only if nothing changed it meanwhile. If
                        // loadData reset it to 1 while page 4 was loading, page no longer equals 4
                        // and the reset is kept.
                        if (page == requestPage) {
                            page = requestPage - 1;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CommonListBean<DepartRecordItemBean> commonListBean) {
                        mView.setMoreData(commonListBean.list);
                    }
                })
        );
    }
}
