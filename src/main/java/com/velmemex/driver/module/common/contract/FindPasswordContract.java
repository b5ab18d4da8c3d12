/*
 * MVP contract for password recovery. The presenter requests a validation code by phone and
 * submits the reset. The view is told through codeSuccess, with a message, and findSuccess.
 */
package com.velmemex.driver.module.common.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.http.bean.ApiLogin;

public interface FindPasswordContract {
    interface Presenter extends BasePresenter<FindPasswordContract.View> {
        void getValidateCode(String phone);

        void findPassword(ApiLogin apiLogin);
    }

    interface View extends BaseView {
        void codeSuccess(String msg);

        void findSuccess();
    }
}
