/*
 * Contract for the personal detail form. The presenter loads the user's saved info, the service
 * company list and typed dictionaries, submits the filled form, and uploads images one at a time.
 */
package com.velmemex.driver.module.personal.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.personal.CompanyItemBean;
import com.velmemex.driver.model.http.bean.ApiPersonalInfoFill;

import java.util.List;

public interface PersonalDetailContract {

    /**
     * setDictionary carries back the type that was requested and uploadSuccess the position, so
     * several dictionary loads or image slots can run at once and still be told apart.
     */
    interface View extends BaseView {
        /**
         * 用户个人信息信息
         *
         * @param info
         */
        void setUserInfo(ApiPersonalInfoFill info);

        /**
         * 填写资料提交成功
         */
        void fillInfoSuccess();

        /**
         * 服务公司数据
         *
         * @param list
         */
        void setCompanyList(List<CompanyItemBean> list);

        /**
         * 用户信息（性别、车型等）字典
         *
         * @param list
         * @param type
         */
        void setDictionary(List<DictionaryItem> list, String type);

        /**
         * 上传成功
         */
        void uploadSuccess(int position, String url);
    }

    /**
     * On success each call is answered by one View callback: getUserInfo by setUserInfo,
     * getCompanyList by setCompanyList, getDictionary by setDictionary, setBaseInfo by
     * fillInfoSuccess, and uploadImage by uploadSuccess.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取用户个人信息
         */
        void getUserInfo();

        /**
         * 获取服务公司列表
         */
        void getCompanyList();

        /**
         * 获取字典
         */
        void getDictionary(String type);

        /**
         * 提交个人信息
         */
        void setBaseInfo(ApiPersonalInfoFill info);

        /**
         * 上传图片
         */
        void uploadImage(int position, String path);
    }

}
