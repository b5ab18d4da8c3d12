/*
 * Pairs the suitcase photo activity with its presenter. The activity passes its photo request code
 * as uploadImage's type argument. It expects that code and the row position back in uploadSuccess,
 * and uses them to choose the row and the field.
 */
package com.velmemex.driver.module.depart.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.depart.DepartSuitcasePhotoBean;

import java.util.List;

/**
 * @description：提柜照片页面契约类
 */
public interface SuitcasePhotoContract {

    interface View extends BaseView {
        void setSuitcasePhoto(List<DepartSuitcasePhotoBean> list);

        void uploadSuccess(int requestCode, int position, String url);

        void updateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getSuitcasePhoto(String trackId, int type);

        void suitcasePhoto(DepartSuitcasePhotoBean bean);

        void uploadImage(int type, int position, String path);
    }
}
