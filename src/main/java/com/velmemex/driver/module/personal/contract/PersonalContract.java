/*
 * Contract for the personal page. The presenter loads the user's info and the notice count, and
 * the view receives them in setUserInfo and setNoticeCount. checkPermissions receives an
 * RxPermissions instance together with a URL.
 */
package com.velmemex.driver.module.personal.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PersonalContract {

    interface View extends BaseView {
        void setUserInfo(UserInfoBean bean);

        void logoutSuccess();

        /**
         * The count arrives as a String, not as a number.
         */
        void setNoticeCount(String count);

        void startDownload(String url);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();

        /**
         * 获取消息条数
         */
        void getNoticeCount();

        /**
         * 检查更新权限
         */
        void checkPermissions(RxPermissions rxPermissions, String url);
    }

}
