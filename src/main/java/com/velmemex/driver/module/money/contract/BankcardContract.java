/*
 * Declares the view and presenter pair for bank card management. The presenter adds a card from an
 * account number, bank name and holder name and fetches bank details. The view receives a success
 * callback and a UserInfoBean with the bank data.
 */
package com.velmemex.driver.module.money.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.personal.UserInfoBean;

/**
 * 银行账户卡管理
 */
public interface BankcardContract {

    interface View extends com.velmemex.driver.base.BaseView {
        /**
         * 添加账号成功回调
         */
        void addSuccess();
        /**
         * 获取银行信息
         */
        void callbackBankMessage(UserInfoBean userInfo);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 添加银行卡
         */
        void addBankcard(String accountNo, String bankName, String userName);

        /**
         * 获取银行信息
         */
        void getBankMessage();
    }
}
