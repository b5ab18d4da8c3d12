/*
 * Pairs the main screen's presenter and view. The presenter runs permission requests and fetches
 * dictionary items, counts, owner verification and banners. The view receives each result through
 * its own callback, and permission outcomes either trigger the follow-up action (call, download,
 * location update) or report the denial.
 */
package com.velmemex.driver.module.common.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.AuthStateBean;
import com.velmemex.driver.model.bean.BannerItemBean;
import com.velmemex.driver.model.bean.BizCountBean;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.OwnerVerifyBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface MainContract {
    interface Presenter extends BasePresenter<MainContract.View>{
        /**
         * In MainPresenter, url is used only when the storage permission is granted, where it is
         * handed to startDownload.
         */
        void checkPermissions(RxPermissions rxPermissions, String permission, String url);

        void checkLocationPermissions(RxPermissions rxPermissions);

        void getDictionary(String parentCode);

        void getAcceptCount();

        void getOwnerVerify();

        void getBanner();
    }

    interface View extends BaseView{
        void startDownload(String url);

        /**
         * In MainPresenter, type is the parent code that was requested, so the view can tell apart
         * the results of several dictionary requests.
         */
        void setDictionary(List<DictionaryItem> items, String type);

        void callPhone();

        void grantedLocationPermission();

        void notGrantedPermission();

        void onAuthState(AuthStateBean authBean);

        void getOwnerVerifySuccess(OwnerVerifyBean bean);

        void setAcceptCount(BizCountBean count);

        void logoutSuccess();
        void setBannerList(List<BannerItemBean> bannerList);
    }
}
