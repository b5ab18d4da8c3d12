/*
 * Pairs a view and a presenter for sending one piece of complaint or advice text; a successful
 * submission is reported back through sendComplainAdviceSuccess.
 */
package com.velmemex.driver.module.personal.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;

public interface ComplainAdviceContract {

    interface View extends BaseView {
        /**
         * 提交成功
         */
        void sendComplainAdviceSuccess();

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 提交意见/建议/投诉
         */
        void sendComplainAdvice(String content);

    }

}
