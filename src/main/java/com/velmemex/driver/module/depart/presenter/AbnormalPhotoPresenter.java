/*
 * Drives the abnormal-photo screen by turning each View request into one network call through
 * RetrofitHelper. Each call carries the stored login token and is registered with addSubscribe so
 * RxPresenter tracks it. Every call shows progress first, and the fetch and submit close it in
 * onNext. Uploads report the returned URL together with the position they were asked for.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.depart.DepartAbnormalPhotoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.AbnormalPhotoContract;
import com.velmemex.driver.util.SpUtil;

import java.io.File;

import javax.inject.Inject;

public class AbnormalPhotoPresenter extends RxPresenter<AbnormalPhotoContract.View>
        implements AbnormalPhotoContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public AbnormalPhotoPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void abnormalPhoto(DepartAbnormalPhotoBean bean, int position) {
        mView.showProgress();
        // The token is read fresh on each call from SpUtil under the key "token"; it is null when
        // none is stored, and that null is passed on as is.
        String token = SpUtil.getInstance().getString("token", null);
        // handleBaseResult keeps the stream typed as BaseResponse, so onNext only signals success
        // and no payload is read.
        addSubscribe(retrofitHelper.exceptionPhoto(token, bean, position)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse response) {
                        mView.updateSuccess();
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getAbnormalPhoto(String orderId, int type) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        // handleCommonResult unwraps the response into its DepartAbnormalPhotoBean payload, which
        // goes straight to the View.
        addSubscribe(retrofitHelper.getExceptionPhoto(token, orderId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<DepartAbnormalPhotoBean>handleCommonResult())
                .subscribeWith(new CommonSubscriber<DepartAbnormalPhotoBean>(mView) {
                    @Override
                    public void onNext(DepartAbnormalPhotoBean loadingPicBean) {
                        mView.setAbnormalPhoto(loadingPicBean);
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void uploadImage(final int position, String path) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.uploadOrderFile(token, new File(path))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<String>handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView, "上传失败，请重试！") {

                    @Override
                    public void onNext(String url) {
                        mView.uploadSuccess(position, url);
                    }
                }));
    }
}
