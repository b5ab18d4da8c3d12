/*
 * Pairs a view and presenter for the arrival-port photo screen, shaped like the suitcase contract:
 * a list of records, uploads keyed by an int code plus a row position so a URL can be matched to
 * one row, and a save of a single record.
 */
package com.velmemex.driver.module.depart.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.depart.DepartArrivalPortPhotoBean;

import java.util.List;

/**
 * @description：到港照片页面契约类
 */
public interface ArrivalPortPhotoContract {

    interface View extends BaseView {
        void setArrivalPortPhoto(List<DepartArrivalPortPhotoBean> list);

        void uploadSuccess(int requestCode, int position, String url);

        void updateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void arrivalPortPhoto(DepartArrivalPortPhotoBean bean);

        void getArrivalPortPhoto(String trackId, int type);

        void uploadImage(int type, int position, String path);
    }
}
