/*
 * Manages the paged list of running routes. loadData fetches the first page, loadMoreData appends
 * later pages, and deleteRoute removes one route and then reloads the list. The shared page
 * counter ties the two loading calls together, with 20 items per page. From construction on, the
 * presenter also listens on RxBus for RefreshEvent objects and reloads the list whenever one with
 * code 1006 arrives, so any code that posts that event triggers a refresh.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.personal.RunningRouteItemBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.personal.contract.RunningRouteContract;
import com.velmemex.driver.util.SpUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

/**
 *  在途路线管理
 *
 */
public class RunningRoutePresenter extends RxPresenter<RunningRouteContract.View> implements RunningRouteContract.Presenter{

    private RetrofitHelper retrofitHelper;
    /**
     * The 1-based number of the last requested page; loadData resets it and loadMoreData advances
     * it before each request.
     */
    private int page = 1;

    @Inject
    public RunningRoutePresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
        // The bus subscription starts at construction, not on a view call.
        registerRefreshListener();
    }

    /**
     * 注册列表刷新事件
     */
    private void registerRefreshListener() {
        addSubscribe(RxBus.getDefault().toFlowable(RefreshEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<RefreshEvent>() {
                    @Override
                    public boolean test(@NonNull RefreshEvent refreshEvent){   // 只有接收刷新事件才操作
                        // Only events with code 1006 get through; RefreshEvent objects with any
                        // other code are dropped here.
                        if (refreshEvent.getCode() == 1006) {
                            return true;
                        }
                        return false;
                    }
                })
                .subscribeWith(new CommonSubscriber<RefreshEvent>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After an error the Rx subscription has ended, so a new one is set up to
                        // keep listening for later events.
                        registerRefreshListener();  // 出现错误，再次注册该事件
                    }

                    @Override
                    public void onNext(RefreshEvent refreshEvent) {
                        if (refreshEvent.getCode() == 1006) {
                            loadData();   // 重新请求数据刷新界面
                        }
                    }
                })
        );
    }

    @Override
    public void deleteRoute(String routeId) {
        mView.showProgress();
        // The delete request carries only the route id, wrapped in a RunningRouteItemBean built
        // from it.
        addSubscribe(retrofitHelper.deleteRoute(SpUtil.getInstance().getString("token", null),
                new RunningRouteItemBean(routeId))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissProgress();
                        mView.deleteSuccess();
                        // 刷新界面
                        loadData();
                    }
                }));
    }

    @Override
    public void loadData() {
        // Reset before the request, so a later loadMoreData continues from page 2.
        page = 1;
        mView.showProgress();
        addSubscribe(retrofitHelper.getRunningRouteList(SpUtil.getInstance().getString("token", null),
                page, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<RunningRouteItemBean>>(mView) {
                    @Override
                    public void onNext(List<RunningRouteItemBean> result) {
                        mView.setData(result);
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void loadMoreData() {
        // The page is incremented before the request, and onError steps it back if the request
        // fails. For example, after loadData the page is 1, so this call asks for page 2; a
        // failure restores 1, and the next call asks for page 2 again.
        addSubscribe(retrofitHelper.getRunningRouteList(SpUtil.getInstance().getString("token", null),
                ++page, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<RunningRouteItemBean>>(mView, "获取数据失败") {
                    @Override
                    public void onNext(List<RunningRouteItemBean> result) {
                        mView.setMoreData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        page--;
                    }
                }));
    }
}
