/*
 * Pairs a view and presenter for withdrawal: the amount is passed as a string, and the view has a
 * single success callback.
 */
package com.velmemex.driver.module.money.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;

public interface WithdrawContract {

    interface View extends BaseView {
        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void addWithdraw(String amount);
    }
}
