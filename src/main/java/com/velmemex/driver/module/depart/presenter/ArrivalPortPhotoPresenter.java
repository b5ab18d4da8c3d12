/*
 * Drives the arrival-port photo screen with three RetrofitHelper calls: fetch the saved photo
 * bean, submit an edited bean, and upload one image file. Each call carries the stored token and
 * is registered via addSubscribe. Results reach the View through CommonSubscriber callbacks. The
 * fetch and submit show progress first and close it in onNext, while the upload shows none.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.depart.DepartArrivalPortPhotoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.ArrivalPortPhotoContract;
import com.velmemex.driver.util.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArrivalPortPhotoPresenter extends RxPresenter<ArrivalPortPhotoContract.View>
        implements ArrivalPortPhotoContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public ArrivalPortPhotoPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void arrivalPortPhoto(DepartArrivalPortPhotoBean bean) {
        mView.showProgress();
        // The token comes from SpUtil under the key "token" on every call, and is null if nothing
        // is stored.
        String token = SpUtil.getInstance().getString("token", null);
        // handleBaseResult leaves a BaseResponse with no payload, so reaching onNext is itself the
        // success signal.
        addSubscribe(retrofitHelper.arrivalPortPhoto(token, bean)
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
    public void getArrivalPortPhoto(String orderId, int type) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        // type is forwarded unchanged with the order id; handleCommonResult turns the response
        // into a single DepartArrivalPortPhotoBean.
        addSubscribe(retrofitHelper.getArrivalPortPhoto(token, orderId, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<DepartArrivalPortPhotoBean>handleCommonResult())
                .subscribeWith(new CommonSubscriber<DepartArrivalPortPhotoBean>(mView) {
                    @Override
                    public void onNext(DepartArrivalPortPhotoBean arrivalPortPhotoBean) {
                        // The View expects a list, so the one returned bean is wrapped and the
                        // View always gets exactly one element.
                        List<DepartArrivalPortPhotoBean> list = new ArrayList<>();
                        list.add(arrivalPortPhotoBean);
                        mView.setArrivalPortPhoto(list);
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void uploadImage(final int type, final int position, String path) {
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.uploadOrderFile(token, new File(path))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<String>handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView, "上传失败，请重试！") {

                    @Override
                    public void onNext(String url) {
                        mView.uploadSuccess(type, position, url);
                    }
                }));
    }
}
