/*
 * Loads the child regions of a given parent id and passes the list to the region view. It shows
 * progress, sends the stored token with the parent id, runs the request through the shared
 * scheduler and common-result transformers, and registers it with addSubscribe. On success the
 * list is handed to setData and progress is dismissed.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.RegionItemBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.common.contract.RegionListContract;
import com.velmemex.driver.util.SpUtil;

import java.util.List;

import javax.inject.Inject;

public class RegionListPresenter extends RxPresenter<RegionListContract.View> implements RegionListContract.Presenter {
    private RetrofitHelper retrofitHelper;

    @Inject
    public RegionListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void loadData(String parentId) {
        mView.showProgress();
        // The parentId is forwarded unchanged; the token comes from SpUtil under the key "token",
        // and null is sent if none is stored.
        addSubscribe(retrofitHelper.getRegionList(SpUtil.getInstance().getString("token",null),parentId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleCommonResult())
                        .subscribeWith(new CommonSubscriber<List<RegionItemBean>>(mView,"获取数据失败") {
                            @Override
                            public void onNext(List<RegionItemBean> regionList) {
                                mView.setData(regionList);
                                mView.dismissProgress();
                            }
                        }));
    }



}
