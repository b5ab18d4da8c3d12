/*
 * Defines the view and presenter pair for the pallet list screen. The screen calls presenter
 * methods to load pages, confirm the agreement, apply for or grab a pallet, fetch dictionary
 * entries and ask for permissions. The presenter answers through the view callbacks.
 */
package com.velmemex.driver.module.find.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.find.PalletItemBean;
import com.velmemex.driver.model.http.bean.ApiPalletList;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * @description：托盘列表页面契约类
 */
public interface PalletListContract {

    /**
     * These are the callbacks the presenter drives: setData takes the first page and setMoreData a
     * following page. setDictionary and grantedLocationPermission send back the type or tag that
     * the request was made with, so one screen can run several such requests and tell them apart.
     */
    interface View extends BaseView {
        /**
         * 显示列表数据
         *
         * @param data
         */
        void setData(List<PalletItemBean> data);

        /**
         * 显示更多数据
         *
         * @param data
         */
        void setMoreData(List<PalletItemBean> data);

        /**
         * 协议确认成功
         *
         * @param message 提示信息
         */
        void affAgreementSuccess(String message);

        /**
         * 申请抢托盘成功
         */
        void grabSuccess();

        /**
         * http获取数据字典成功
         *
         * @param data
         * @param type
         */
        void setDictionary(List<DictionaryItem> data, String type);

        /**
         * 权限授予
         *
         * @param granted
         */
        void grantedLocationPermission(boolean granted, String tag);

        /**
         * 拨打电话
         *
         * @param phone
         */
        void callPhone(String phone);
    }

    /**
     * loadMoreData takes no arguments, so an implementation has to keep the type and query from
     * the last loadData call and continue from its page. callPallet has no matching success
     * callback on the view.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 加载数据
         */
        void loadData(int palletType, ApiPalletList query);

        /**
         * 加载更多
         */
        void loadMoreData();

        /**
         * 确认协议
         */
        void affAgreement();

        /**
         * 申请托盘
         *
         * @param palletId 托盘id
         */
        void callPallet(String palletId);

        /**
         * 抢托盘
         *
         * @param palletId 托盘id
         */
        void grabPallet(String palletId, String frDdonationId, String driverId);

        /**
         * 获取数据字典
         *
         * @param itemCode
         */
        void getDictionary(String itemCode);


        /**
         * 申请定位权限
         */
        void checkLocationPermission(RxPermissions rxPermissions, String tag);



        /**
         * 检查拨打电话权限
         *
         */
        void checkPermissions(RxPermissions rxPermissions, String phone);
    }
}
