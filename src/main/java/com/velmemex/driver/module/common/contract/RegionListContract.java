/*
 * MVP contract for region lists. The presenter loads the children of a parent id, and the view
 * receives them as a list through setData.
 */
package com.velmemex.driver.module.common.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.RegionItemBean;

import java.util.List;

public interface RegionListContract {
    interface Presenter extends BasePresenter<RegionListContract.View> {
        void loadData(String parentId);
    }

    interface View extends BaseView {
        void setData(List<RegionItemBean> regionList);
    }
}
