/*
 * Joins unload and loading photos on one screen. The presenter fetches each list by order id and
 * type and submits either bean for a list position. Both kinds of upload share one uploadImage,
 * whose type and position come back in uploadSuccess.
 */
package com.velmemex.driver.module.depart.contract;

import android.content.Context;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.velmemex.driver.model.bean.depart.DepartUnloadPhotoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface UnloadPhotoContract {

    interface View extends BaseView {
        void setUnloadPhoto(List<DepartUnloadPhotoBean> unloadPhotoBeans);

        /**
         * Lets the same View show loading photos beside unload photos, fed by getLoadingPhoto.
         */
        void setLoadingPhoto(List<DepartLoadingPhotoBean> loadingPhotoBeans);

        void uploadSuccess(int type, int position, String url);

        void updateSuccess();
    }

    interface Presenter extends BasePresenter<UnloadPhotoContract.View> {
        void getUnloadPhoto(String orderId, int type);

        void getLoadingPhoto(String orderId, int type);

        void uploadImage(Context context, int type, int position, String path);

        void unloadPhoto(DepartUnloadPhotoBean bean, int position);

        void loadPhoto(DepartLoadingPhotoBean bean, int position);

        void checkLocationPermissions(RxPermissions rxPermissions);
    }

}
