/*
 * Declares the wallet view and presenter pair: a presenter request for user info, and a view
 * method that takes a WithdrawBean.
 */
package com.velmemex.driver.module.money.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.WithdrawBean;

public interface WalletContract {

    interface View extends com.velmemex.driver.base.BaseView {
        /**
         * 设置用户信息
         *
         * @param withdrawBean WithdrawBean
         */
        void setUserInfo(WithdrawBean withdrawBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取用户信息
         */
        void getUserInfo();
    }
}
