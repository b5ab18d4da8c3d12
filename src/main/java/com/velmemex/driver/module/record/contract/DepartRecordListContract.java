package com.velmemex.driver.module.record.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.depart.DepartRecordItemBean;

import java.util.List;

/**
 * @description：出车记录页面契约类
 */
public interface DepartRecordListContract {

    interface View extends BaseView {
        void setData(List<DepartRecordItemBean> data);

        void setMoreData(List<DepartRecordItemBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData(String status, int recordCycle);

        void loadMoreData();
    }
}
