/*
 * Pairs a view and presenter for income statistics: one getData call with no arguments and one
 * setData callback taking the whole statistics bean.
 */
package com.velmemex.driver.module.money.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.money.IncomeStatisticsBean;

public interface IncomeStatisticsContract {

    interface View extends BaseView {
        void setData(IncomeStatisticsBean incomeStatisticsBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
    }
}
