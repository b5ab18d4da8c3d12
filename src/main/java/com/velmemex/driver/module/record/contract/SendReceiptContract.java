package com.velmemex.driver.module.record.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.http.bean.ApiSendReceipt;

import java.util.List;

/**
 * @description：寄回单页面契约类
 */
public interface SendReceiptContract {

    interface View extends BaseView {
        void setDictionary(List<DictionaryItem> data, String type);

        void uploadSuccess(int requestId, String imageUrl);

        void updateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getDictionary(String type);

        void sendReceipt(ApiSendReceipt apiSendReceipt);

        void uploadImage(int position, String filepath);
    }
}
