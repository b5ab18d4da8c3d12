/*
 * Makes the API calls behind the send-receipt screen: it loads dictionary items of a given type,
 * submits a receipt, and uploads one image file. Each call reads the token from SpUtil, runs
 * through the RxUtil scheduler and result transformers, and reports to the view. The dictionary
 * and submit calls show progress and dismiss it in onNext after the result is handed over; the
 * upload shows no progress.
 */
package com.velmemex.driver.module.record.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiSendReceipt;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.record.contract.SendReceiptContract;
import com.velmemex.driver.util.SpUtil;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class SendReceiptPresenter extends RxPresenter<SendReceiptContract.View> implements SendReceiptContract.Presenter{
    private RetrofitHelper retrofitHelper;

    @Inject
    public SendReceiptPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getDictionary(final String type) {
        mView.showProgress();
        addSubscribe(retrofitHelper.getDictionary(SpUtil.getInstance().getString("token", null), type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<DictionaryItem>>(mView) {
                    @Override
                    public void onNext(List<DictionaryItem> dictionaryItemList) {
                        mView.setDictionary(dictionaryItemList, type);
                        mView.dismissProgress();
                    }
                })
        );
    }

    @Override
    public void sendReceipt(ApiSendReceipt apiSendReceipt) {
        mView.showProgress();
        addSubscribe(retrofitHelper.sendReceipt(SpUtil.getInstance().getString("token", null), apiSendReceipt)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.updateSuccess();
                        mView.dismissProgress();
                    }
                })
        );
    }

    @Override
    public void uploadImage(final int position, String filepath) {
        File file = new File(filepath);
        addSubscribe(retrofitHelper.uploadOrderFile(SpUtil.getInstance().getString("token", null), file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView, "上传失败，请重试！") {
                    @Override
                    public void onNext(String s) {
                        mView.uploadSuccess(position, s);
                    }
                })
        );
    }
}
