/*
 * Declares the two roles for the depart screen. Presenter methods start work from an order id or
 * code, a dictionary type, a destination, or a coordinate with an RxPermissions instance. View
 * lists the callbacks through which results come back: order details, signed-contract data and
 * image URLs, fee items, dictionary items, a finish message and a location-permission outcome.
 */
package com.velmemex.driver.module.depart.contract;

import com.baidu.mapapi.model.LatLng;
import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.SingResp;
import com.velmemex.driver.model.bean.depart.DepartFeeItem;
import com.velmemex.driver.model.bean.depart.OrderDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface DepartContract {

    interface View extends BaseView {
        void callPhone(String phone);

        void setDictionary(List<DictionaryItem> items, String type);

        void setOrderInfo(OrderDetailBean order);

        void setOrderContractInfo(SingResp resp);

        void setOrderContractImage(List<String> imageUrls);

        void setFeeInfo(List<DepartFeeItem> items);

        void finishSuccess(String content);

        void grantedLocationPermission(boolean isDestination, LatLng latLng);
    }

    interface Presenter extends BasePresenter<View> {
        void checkLocationPermission(RxPermissions rxPermissions, LatLng latlng);

        void checkPermissions(RxPermissions rxPermissions, String destination);

        void getDictionary(String type);

        void getOrderInfo(String orderId);

        void getOrderContract(String orderId);

        void getOrderSignedContract(String orderId);

        /**
         * Keyed by order code, while the other order lookups here take an order id.
         */
        void getFeeInfo(String orderCode);

        void finishPallet(String orderId);
    }

}
