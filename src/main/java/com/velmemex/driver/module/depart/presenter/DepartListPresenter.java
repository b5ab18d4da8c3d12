/*
 * Loads the paged depart order list for one status and keeps it current from RxBus events.
 * loadData resets to page 1 and remembers the status, and loadMoreData asks for the next page with
 * that same status. Both mark items with orderSource 1 as expanded before they reach the View. The
 * constructor starts listening at once: a code 1003 event reloads with the last status, and a code
 * 1001 event calls unSubscribe.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.order.OrderItemBean;
import com.velmemex.driver.model.bean.order.OrderListBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.DepartListContract;
import com.velmemex.driver.util.SpUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class DepartListPresenter extends RxPresenter<DepartListContract.View>
        implements DepartListContract.Presenter {

    private RetrofitHelper retrofitHelper;

    /**
     * Number of the last requested page, starting at 1. loadData sets it back to 1, and
     * loadMoreData bumps it before the call and steps it back on failure. For example, after
     * loadData it is 1, and a loadMoreData asks for page 2; if that fails, it returns to 1 so the
     * next try asks for 2 again.
     */
    private int pageIndex = 1;
    /**
     * Last status passed to loadData. It is reused by loadMoreData and by the 1003 refresh, and
     * stays null until loadData first runs.
     */
    private String status;

    @Inject
    public DepartListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
        // Subscribing here starts event handling as soon as the presenter is built, before any
        // load has run.
        subscribeRefreshEvents();
    }

    private void subscribeRefreshEvents() {
        // Only codes 1003 and 1001 pass the filter; every other RefreshEvent is dropped before
        // onNext.
        addSubscribe(RxBus.getDefault().toFlowable(RefreshEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<RefreshEvent>() {
                    @Override
                    public boolean test(@NonNull RefreshEvent event) throws Exception {
                        return (event.getCode() == 1003)
                               || (event.getCode() == 1001);
                    }
                })
                .subscribeWith(new CommonSubscriber<RefreshEvent>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // keep listening after an error
                        subscribeRefreshEvents();
                    }

                    @Override
                    public void onNext(RefreshEvent event) {
                        if (event.getCode() == 1003) {
                            // Reloads from page 1 with the stored status, which may still be null
                            // if loadData never ran.
                            loadData(status);
                        } else {
                            // Any event reaching this branch has code 1001, since the filter lets
                            // only 1003 and 1001 through.
                            unSubscribe();
                        }
                    }
                }));
    }

    public String getStatus() {
        return status;
    }

    @Override
    public void loadData(String status) {
        pageIndex = 1;
        this.status = status;
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        // Page size is fixed at 20, the same value loadMoreData uses, so page numbers line up
        // across both calls.
        addSubscribe(retrofitHelper.getDepartList(token, pageIndex, 20, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<OrderListBean>handleCommonResult())
                .map(new Function<OrderListBean, OrderListBean>() {

                    @Override
                    public OrderListBean apply(OrderListBean result) {
                        List<OrderItemBean> orderList = result.list;
                        // Null or empty lists skip the loop and pass through unchanged; items with
                        // any other orderSource keep their current isExpanded.
                        if (orderList != null && orderList.size() > 0) {
                            for (OrderItemBean bean : result.list) {
                                if (bean.orderSource == 1) {
                                    bean.isExpanded = true;
                                }
                            }
                        }
                        return result;
                    }
                })
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView, "获取数据失败") {

                    // Progress is closed in onComplete, which follows a successful onNext; an
                    // error goes to CommonSubscriber's onError instead.
                    @Override
                    public void onComplete() {
                        mView.dismissProgress();
                    }

                    @Override
                    public void onNext(OrderListBean result) {
                        // Page 1 results go to setData, while later pages go to setMoreData.
                        mView.setData(result.list);
                    }
                }));
    }

    @Override
    public void loadMoreData() {
        String token = SpUtil.getInstance().getString("token", null);
        // The pre-increment means the call asks for the page after the last one requested; no
        // progress is shown for these loads.
        addSubscribe(retrofitHelper.getDepartList(token, ++pageIndex, 20, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<OrderListBean>handleCommonResult())
                .map(new Function<OrderListBean, OrderListBean>() {

                    @Override
                    public OrderListBean apply(OrderListBean result) {
                        List<OrderItemBean> orderList = result.list;
                        if (orderList != null && orderList.size() > 0) {
                            for (OrderItemBean bean : result.list) {
                                if (bean.orderSource == 1) {
                                    bean.isExpanded = true;
                                }
                            }
                        }
                        return result;
                    }
                })
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView, "获取数据失败") {

                    @Override
                    public void onError(Throwable e) {
                        // step back so the same page is requested again next time
                        pageIndex--;
                        super.onError(e);
                    }

                    @Override
                    public void onNext(OrderListBean result) {
                        mView.setMoreData(result.list);
                    }
                }));
    }

}
