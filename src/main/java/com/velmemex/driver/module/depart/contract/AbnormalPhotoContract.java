/*
 * Pairs a view and presenter for the abnormal-photo screen. Unlike the list-based photo contracts
 * it works on a single record, so uploadSuccess carries only the request code and the image URL,
 * with no row position.
 */
package com.velmemex.driver.module.depart.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.depart.DepartAbnormalPhotoBean;

/**
 * @description：异常照片页面契约类
 */
public interface AbnormalPhotoContract {

    interface View extends BaseView {
        void setAbnormalPhoto(DepartAbnormalPhotoBean info);

        void uploadSuccess(int requestCode, String imgUrl);

        void updateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void abnormalPhoto(DepartAbnormalPhotoBean bean, int departType);

        void getAbnormalPhoto(String trackId, int type);

        void uploadImage(int requestCode, String path);
    }
}
