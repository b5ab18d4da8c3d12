/*
 * Pairs the presenter and view of the change-password screen: the presenter asks for a
 * verification code, submits the new password or logs out, and each request has its own success
 * callback on the view.
 */
package com.velmemex.driver.module.common.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.http.bean.ApiLogin;

public interface ChangePasswordContract {
    interface Presenter extends BasePresenter<ChangePasswordContract.View>{
        void getValidateCode(String phone);

        void changePassword(ApiLogin login);

        void userLogout();
    }

    interface View extends BaseView{
        void codeSuccess(String msg);

        void changeSuccess();

        void userLogoutSuccess();
    }
}
