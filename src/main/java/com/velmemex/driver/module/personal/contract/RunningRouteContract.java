/*
 * Contract for a paged list of running routes. loadData and loadMoreData feed setData and
 * setMoreData, and deleteRoute reports back through deleteSuccess without echoing the id.
 */
package com.velmemex.driver.module.personal.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.personal.RunningRouteItemBean;

import java.util.List;

public interface RunningRouteContract {

    interface View extends BaseView {
        void setData(List<RunningRouteItemBean> list);

        void setMoreData(List<RunningRouteItemBean> list);

        void deleteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void loadMoreData();

        /**
         * 删除线路
         *
         * @param id
         */
        void deleteRoute(String id);
    }

}
