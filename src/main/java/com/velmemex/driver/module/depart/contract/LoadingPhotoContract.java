/*
 * Pairs a loading-photo screen with its presenter. The presenter fetches a photo list by order id
 * and type, uploads single images, and submits a bean for a list position. The View receives the
 * list, each uploaded URL, a save confirmation and a location-permission grant.
 */
package com.velmemex.driver.module.depart.contract;

import android.content.Context;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface LoadingPhotoContract {

    interface View extends BaseView {
        void setLoadingPhoto(List<DepartLoadingPhotoBean> loadingPhotoList);

        void uploadSuccess(int type, int position, String url);

        void updateSuccess();

        void grantedLocationPermission();
    }

    interface Presenter extends BasePresenter<LoadingPhotoContract.View> {
        void getLoadingPhoto(String orderId, int type);

        void uploadImage(Context context, int type, int position, String path);

        void loadPhoto(DepartLoadingPhotoBean bean, int position);

        void checkLocationPermissions(RxPermissions rxPermissions);
    }

}
