/*
 * Pairs a screen and presenter for reading and sending an order evaluation. The View has one
 * callback for a read that finds an evaluation and one for a read that finds none. A completed
 * send has its own callback, which hands back the raw BaseResponse.
 */
package com.velmemex.driver.module.depart.contract;

import com.velmemex.driver.base.BasePresenter;
import com.velmemex.driver.base.BaseView;
import com.velmemex.driver.model.bean.EvaluateBean;
import com.velmemex.driver.model.http.response.BaseResponse;

public interface EvaluateContract {

    interface View extends BaseView {
        void getEvaluateSuccess(EvaluateBean evaluate);

        void getEvaluateSuccessNoEvaluate();

        void sendEvaluateSuccess(BaseResponse response);
    }

    interface Presenter extends BasePresenter<EvaluateContract.View> {
        void getEvaluate(String orderId);

        /**
         * The score travels as a String, after the content.
         */
        void sendEvaluate(String orderId,
                          String evaluateContent,
                          String evaluateScore);
    }

}
