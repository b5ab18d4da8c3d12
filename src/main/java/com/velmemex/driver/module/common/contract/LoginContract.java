/*
 * MVP contract for login. The presenter takes the login request, and on success the view receives
 * the LoginBean with its token and driver type.
 */
package com.velmemex.driver.module.common.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.LoginBean;
import com.velmemex.driver.model.http.bean.ApiLogin;

public interface LoginContract {
    interface Presenter extends BasePresenter<LoginContract.View> {
        void login(ApiLogin apiLogin);
    }

    interface View extends BaseView {
        void loginSuccess(LoginBean loginBean);
    }
}
