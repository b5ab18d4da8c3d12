/*
 * Pairs a view and presenter for a departure order list, with a first page set by setData and
 * further pages set by setMoreData; only the first load takes a status.
 */
package com.velmemex.driver.module.depart.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.order.OrderItemBean;

import java.util.List;

/**
 * @description：发车列表页面契约类
 */
public interface DepartListContract {

    interface View extends BaseView {
        void setData(List<OrderItemBean> data);

        void setMoreData(List<OrderItemBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData(String status);

        void loadMoreData();
    }
}
