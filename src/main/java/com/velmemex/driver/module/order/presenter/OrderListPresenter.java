package com.velmemex.driver.module.order.presenter;

import android.Manifest;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.order.OrderItemBean;
import com.velmemex.driver.model.bean.order.OrderListBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiOrderList;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.order.contract.OrderListContract;
import com.velmemex.driver.util.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class OrderListPresenter extends RxPresenter<OrderListContract.View> implements OrderListContract.Presenter {
    private RetrofitHelper retrofitHelper;
    private ApiOrderList apiOrderList;
    private int page = 1;
    private String orderBy;

    @Inject
    public OrderListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
        subscribeRefreshEvent();

    }


    /**
     * 订阅刷新事件
     */
    private void subscribeRefreshEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(RefreshEvent.class)
                .compose(RxUtil.<RefreshEvent>rxSchedulerHelper())
                .filter(new Predicate<RefreshEvent>() {
                    @Override
                    public boolean test(@NonNull RefreshEvent refreshEvent) throws Exception {
                        return refreshEvent.getCode() == 1003 || refreshEvent.getCode() == 1001;
                    }
                })
                .subscribeWith(new CommonSubscriber<RefreshEvent>(mView) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //重新订阅
                        subscribeRefreshEvent();
                    }

                    @Override
                    public void onNext(RefreshEvent refreshEvent) {
                        if (refreshEvent.getCode() == 1003) {
                            loadData(apiOrderList, orderBy);
                        } else {
                            unSubscribe();
                        }
                    }
                }));
    }

    /**
     * 接单
     *
     * @param id         订单编号
     * @param licenseId  车牌号
     * @param drivingLic 驾驶证
     */
    @Override
    public void acceptPallet(String id, String licenseId, String drivingLic) {
        mView.showProgress();
        addSubscribe(retrofitHelper.acceptPallet(SpUtil.getInstance().getString("token", null), id, licenseId, drivingLic)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.acceptSuccess(baseResponse.getMessage());
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * 拒绝
     *
     * @param id       订单编号
     * @param refusdRs 拒绝原因
     */
    @Override
    public void refusePallet(final String id, final String refusdRs) {
        mView.showProgress();
        addSubscribe(retrofitHelper.refusePallet(SpUtil.getInstance().getString("token", null), id, refusdRs)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.refuseSuccess(baseResponse.getMessage());
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * 撤回抢单
     *
     * @param orderId 订单编号
     */
    @Override
    public void cancelGrabPallet(String orderId) {
        addSubscribe(retrofitHelper.rcancelGrabPallet(SpUtil.getInstance().getString("token", null), orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.refuseSuccess(null);
                    }
                }));
    }

    /**
     * 出发
     */
    @Override
    public void departPallet(final String orderId, final int departType) {
        mView.showProgress();
        addSubscribe(retrofitHelper.departPallet(SpUtil.getInstance().getString("token", null), orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.departSuccess(orderId, departType);
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * 检查位置权限
     */
    @Override
    public void checkLocationPermission(RxPermissions rxPermissions, final String tag) {
        addSubscribe(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        mView.grantedLocationPermission(aBoolean, tag);
                    }
                }));
    }

    /**
     * 获取电子协议
     */
    @Override
    public void affAgreement () {
        mView.showProgress();
        addSubscribe(retrofitHelper.affAgreement(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCarResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String url) {
                        mView.dismissProgress();
                        mView.affAgreementSuccess(url);
                    }
                }));
    }


    public String getOrderBy() {
        return orderBy;
    }

    @Override
    public void loadData(ApiOrderList apiOrderList, String orderBy) {
        this.page = 1;// 初始为1
        this.apiOrderList = apiOrderList;
        this.orderBy = orderBy;
        mView.showProgress();
        addSubscribe(retrofitHelper.getOrderList(SpUtil.getInstance().getString("token", null), apiOrderList, page, 20, orderBy)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .map(new Function<OrderListBean, OrderListBean>() {
                    @Override
                    public OrderListBean apply(OrderListBean orderListBean) {
                        if (orderListBean.list != null && orderListBean.list.size() > 0) {
                            for (OrderItemBean item : orderListBean.list) {
                                if (item.orderSource == 1) {
                                    item.isExpanded = true;
                                }
                            }
                        }

                        return orderListBean;
                    }
                })
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView, "获取数据失败") {

                    @Override
                    public void onComplete() {
                        mView.dismissProgress();
                    }

                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        mView.setData(orderListBean.list);
                    }
                }));
    }

    @Override
    public void loadMoreData() {
        page++;
        addSubscribe(retrofitHelper.getOrderList(SpUtil.getInstance().getString("token", null), apiOrderList, page, 20, orderBy)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .map(new Function<OrderListBean, OrderListBean>() {
                    @Override
                    public OrderListBean apply(OrderListBean orderListBean) {
                        if (orderListBean.list != null && orderListBean.list.size() > 0) {
                            for (OrderItemBean item : orderListBean.list) {
                                if (item.orderSource == 1) {
                                    item.isExpanded = true;
                                }
                            }
                        }

                        return orderListBean;
                    }
                })
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView, "获取数据失败") {

                    @Override
                    public void onError(Throwable t) {
                        page--;
                        super.onError(t);
                    }

                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        mView.setMoreData(orderListBean.list);
                    }
                }));
    }

}
