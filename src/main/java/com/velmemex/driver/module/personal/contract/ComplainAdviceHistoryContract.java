/*
 * Links the complaint and advice history screen to a presenter that fetches one page of past
 * submissions and hands the list to callBackComplainAdviceHistory.
 */
package com.velmemex.driver.module.personal.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.ComplainAdviseBean;

import java.util.List;

public interface ComplainAdviceHistoryContract {

    interface View extends BaseView {
        void callBackComplainAdviceHistory(List<ComplainAdviseBean> list);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * page and itemCnt are passed to the server request as the page number and the page size.
         */
        void requestComplainAdviseHistory(int page, int itemCnt);

    }

}
