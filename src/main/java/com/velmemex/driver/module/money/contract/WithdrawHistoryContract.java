/*
 * Declares the withdrawal history view and presenter pair. The presenter is asked for one page by
 * number, and the view receives a list of WithdrawRecordItemBean, the type the withdraw record
 * adapter renders.
 */
package com.velmemex.driver.module.money.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.money.WithdrawRecordItemBean;

import java.util.List;

public interface WithdrawHistoryContract {

    interface View extends com.velmemex.driver.base.BaseView {
        /**
         * 设置提现记录
         *
         * @param withdrawRecordItemBeans 提现记录
         */
        void setWithdrawHistory(List<WithdrawRecordItemBean> withdrawRecordItemBeans);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取提现记录
         */
        void getWithdrawHistory(int pageNum);
    }
}
