/*
 * Loads and saves suitcase photo records for an order and uploads single image files, each through
 * the injected RetrofitHelper. Every request reads the token from SpUtil, goes through RxUtil's
 * scheduler and result-unwrapping transformers, and is registered with addSubscribe on the
 * RxPresenter base. Results reach the view through CommonSubscriber callbacks. The fetch and save
 * calls show the view's progress before the request and hide it in onNext.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.depart.DepartSuitcasePhotoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.SuitcasePhotoContract;
import com.velmemex.driver.util.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SuitcasePhotoPresenter extends RxPresenter<SuitcasePhotoContract.View> implements SuitcasePhotoContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public SuitcasePhotoPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getSuitcasePhoto(String orderNo, int sourceOrder) {
        mView.showProgress();
        // The token is read with a null default, so when no token is stored the request receives
        // null.
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(
                retrofitHelper.getSuitcasePhoto(token, orderNo, sourceOrder)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<DepartSuitcasePhotoBean>handleCommonResult())
                        .subscribeWith(new CommonSubscriber<DepartSuitcasePhotoBean>(mView) {
                            @Override
                            public void onNext(DepartSuitcasePhotoBean suitcasePhotoBeen) {
                                List<DepartSuitcasePhotoBean> data = new ArrayList<>();
                                data.add(suitcasePhotoBeen);
                                mView.setSuitcasePhoto(data);
                                mView.dismissProgress();
                            }
                        })
        );
    }

    @Override
    public void suitcasePhoto(DepartSuitcasePhotoBean bean) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(
                retrofitHelper.suitcasePhoto(token, bean)
                        .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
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
    public void uploadImage(final int source, final int position, String filename) {
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(
                retrofitHelper.uploadOrderFile(token, new File(filename))
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<String>handleCommonResult())
                        .subscribeWith(new CommonSubscriber<String>(mView, "上传失败，请重试！") {
                            @Override
                            public void onNext(String url) {
                                mView.uploadSuccess(source, position, url);
                            }
                        })
        );
    }

}
