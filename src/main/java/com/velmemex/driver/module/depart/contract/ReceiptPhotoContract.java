/*
 * Mirrors the loading-photo contract for receipt photos, except that setReceiptPhoto hands the
 * View one DepartReceiptPhotoBean instead of a list.
 */
package com.velmemex.driver.module.depart.contract;

import android.content.Context;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.depart.DepartReceiptPhotoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface ReceiptPhotoContract {

    interface View extends BaseView {
        void setReceiptPhoto(DepartReceiptPhotoBean loadingPhotoList);

        /**
         * Takes back the type and position given to uploadImage, so the view can place the
         * returned URL in the slot that asked for it.
         */
        void uploadSuccess(int type, int position, String url);

        void updateSuccess();

        void grantedLocationPermission();
    }

    interface Presenter extends BasePresenter<ReceiptPhotoContract.View> {
        void getReceiptPhoto(String orderId, int type);

        void uploadImage(Context context, int type, int position, String path);

        void receiptPhoto(DepartReceiptPhotoBean bean, int position);

        void checkLocationPermissions(RxPermissions rxPermissions);
    }

}
