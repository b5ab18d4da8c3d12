/*
 * Pairs a view and presenter for a paged call list with setData and setMoreData. Dialing is split
 * into a presenter permission check, which gets the RxPermissions instance and the number, and a
 * view callPhone, which takes a number.
 */
package com.velmemex.driver.module.find.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.find.CallItemBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * @description：调车列表页面契约类
 */
public interface CallListContract {

    interface View extends BaseView {
        void setData(List<CallItemBean> data);

        void setMoreData(List<CallItemBean> data);

        void callPhone(String phone);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void loadMoreData();

        void checkPermissions(RxPermissions rxPermissions, String phone);
    }
}
