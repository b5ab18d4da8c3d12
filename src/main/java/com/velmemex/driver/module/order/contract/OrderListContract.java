package com.velmemex.driver.module.order.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.order.OrderItemBean;
import com.velmemex.driver.model.http.bean.ApiOrderList;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 订单列表契约类
 */

public interface OrderListContract {

    interface View extends BaseView {
        void setData(List<OrderItemBean> data);

        void setMoreData(List<OrderItemBean> data);

        void acceptSuccess(String msg);

        void refuseSuccess(String msg);

        void departSuccess(String orderId, int departType);

        void grantedLocationPermission(boolean granted, String tag);

        void affAgreementSuccess(String url);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData(ApiOrderList apiOrderList, String orderBy);

        void loadMoreData();

        /**
         * 接单
         *
         * @param orderId    订单编号
         * @param licenseId  车牌号
         * @param drivingLic 驾驶证
         */
        void acceptPallet(String orderId, String licenseId, String drivingLic);

        /**
         * 拒绝
         *
         * @param orderId  订单编号
         * @param refusdRs 拒绝原因
         */
        void refusePallet(String orderId, String refusdRs);

        /**
         * 撤回抢单
         *
         * @param orderId 订单编号
         */
        void cancelGrabPallet(String orderId);

        /**
         * 出发
         */
        void departPallet(String orderId, int departType);

        /**
         * 检查权限
         */
        void checkLocationPermission(RxPermissions rxPermissions, String tag);

        /**
         * 获取电子协议
         */
        void affAgreement();
    }
}
