/*
 * Contract for adding a running route: the presenter takes a filled RunningRouteItemBean, and the
 * view learns of success through addSuccess alone.
 */
package com.velmemex.driver.module.personal.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.personal.RunningRouteItemBean;

public interface RunningRouteModifyContract {

    interface View extends BaseView {
        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void addRoute(RunningRouteItemBean bean);
    }

}
