/*
 * Pairs a view and presenter for income records: a paged list started by loadData with a record
 * type and continued by loadMoreData, plus a separate user info request with its own setUserInfo
 * callback.
 */
package com.velmemex.driver.module.money.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.money.IncomeRecordItemBean;
import com.velmemex.driver.model.bean.personal.UserInfoBean;

import java.util.List;

public interface IncomeRecordContract {

    interface View extends BaseView {
        void setData(List<IncomeRecordItemBean> data);

        void setMoreData(List<IncomeRecordItemBean> data);

        void setUserInfo(UserInfoBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();

        void loadData(int recordType);

        void loadMoreData();
    }
}
