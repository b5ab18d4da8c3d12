/*
 * MVP contract for registration. The presenter requests a code by phone number and registers. The
 * view gets codeSuccess and registerSuccess as callbacks.
 */
package com.velmemex.driver.module.common.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.http.bean.ApiLogin;

public interface RegisterContract {
    interface Presenter extends BasePresenter<RegisterContract.View> {
        void getValidateCode(String phoneNumber);

        void register(ApiLogin apiLogin);
    }

    interface View extends BaseView {
        void codeSuccess(String code);

        void registerSuccess();
    }
}
