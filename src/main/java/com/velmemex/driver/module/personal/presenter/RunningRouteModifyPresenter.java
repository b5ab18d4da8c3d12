/*
 * Submits a new running route for the current driver. addRoute shows progress, posts the route
 * bean with the stored token, and on a successful base response hides progress and tells the view
 * the add succeeded.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.personal.RunningRouteItemBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.personal.contract.RunningRouteModifyContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

/**
 *  在途路线新增、编辑代理
 *
 */
public class RunningRouteModifyPresenter extends RxPresenter<RunningRouteModifyContract.View> implements RunningRouteModifyContract.Presenter{

    private RetrofitHelper retrofitHelper;

    @Inject
    public RunningRouteModifyPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void addRoute(RunningRouteItemBean routeBean) {
        mView.showProgress();
        // Unlike the list calls, this chain uses handleBaseResult, and the subscriber receives the
        // whole BaseResponse but ignores its content; reaching onNext alone signals success.
        addSubscribe(retrofitHelper.addRoute(SpUtil.getInstance().getString("token", null), routeBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissProgress();
                        mView.addSuccess();
                    }
                }));
    }
}
