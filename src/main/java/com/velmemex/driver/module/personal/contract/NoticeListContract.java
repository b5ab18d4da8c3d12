/*
 * Contract for a paged notice list. loadData refills the list from the first page through setData,
 * loadMoreData appends the next page through setMoreData, and delete and mark-read report back
 * separately.
 */
package com.velmemex.driver.module.personal.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.personal.NoticeItemBean;

import java.util.List;

public interface NoticeListContract {

    interface View extends BaseView {
        void setData(List<NoticeItemBean> list);

        void setMoreData(List<NoticeItemBean> list);

        void deleteSuccess();

        /**
         * position is the value the caller gave setNoticeRead, returned so the view can update
         * that row.
         */
        void setReadSuccess(int position);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void loadMoreData();

        /**
         * 删除通知
         *
         * @param id
         */
        void deleteNotice(String id);

        /**
         * 设置通知已读
         */
        void setNoticeRead(String id, int position);
    }

}
