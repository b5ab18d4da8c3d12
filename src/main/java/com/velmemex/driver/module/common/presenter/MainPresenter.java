/*
 * Drives the main screen. From the moment it is built it listens on the RxBus for refresh events
 * and turns one event code into a logout callback. It also runs runtime-permission requests, and
 * the outcomes either trigger a view action or show an error. The rest are token-authenticated
 * requests for dictionary items, accept counts, auth state and owner verification, plus a banner
 * request that sends no token. Every subscription is registered through addSubscribe, and results
 * reach the view through MainContract callbacks.
 */
package com.velmemex.driver.module.common.presenter;

import android.Manifest;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.AuthStateBean;
import com.velmemex.driver.model.bean.BannerItemBean;
import com.velmemex.driver.model.bean.BizCountBean;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.OwnerVerifyBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.common.contract.MainContract;
import com.velmemex.driver.util.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public MainPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
        // The bus listener starts in the constructor, so it is active before any view method is
        // called.
        subscribeRefreshEvents();
    }

    private void subscribeRefreshEvents() {
        Disposable disposable = RxBus.getDefault().toFlowable(RefreshEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<RefreshEvent>() {
                    @Override
                    public boolean test(@NonNull RefreshEvent refreshEvent) throws Exception {
                        // Only events with code 1000 or 1001 pass; every other code is dropped
                        // before onNext.
                        return refreshEvent.getCode() == 1000 || refreshEvent.getCode() == 1001;
                    }
                })
                .subscribeWith(new CommonSubscriber<RefreshEvent>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base error handling, a fresh bus subscription is made, so
                        // refresh events keep being received after an error; each retry registers
                        // another disposable.
                        subscribeRefreshEvents();
                    }

                    @Override
                    public void onNext(RefreshEvent refreshEvent) {
                        // Trace: an event with code 1000 passes the filter but does nothing here,
                        // while code 1001 calls logoutSuccess.
                        if (refreshEvent.getCode() != 1000){
                            mView.logoutSuccess();
                        }

                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void checkLocationPermissions(RxPermissions rxPermissions) {
        // RxPermissions merges a multi-permission request into one Boolean, which is true only
        // when all four are granted, so refusing any one of them takes the denial branch.
        Disposable disposable = rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted){
                            mView.grantedLocationPermission();
                        }else {
                            mView.notGrantedPermission();
                            // A denial both notifies the view and shows a fixed error message with
                            // code -1.
                            mView.showError(-1,"未获取到定位权限，无法更新你的定位信息。");
                        }

                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions, String permission, String url) {
        // Only CALL_PHONE and WRITE_EXTERNAL_STORAGE get a reaction; any other permission string
        // is requested but ignored whether granted or denied.
        Disposable permission1 =
                rxPermissions
                .request(permission)
                .subscribe(granted -> {
                    if (granted) {
                        // The permission is compared by value with equals, so it must not be null.
                        if (permission.equals(Manifest.permission.CALL_PHONE)){
                            mView.callPhone();
                        }else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            mView.startDownload(url);
                        }
                    } else {
                        if (permission.equals(Manifest.permission.CALL_PHONE)){
                            mView.showError(-1, "拨打电话需要授予权限哟~");
                        }else if(permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            mView.showError(-1, "SD卡写入权限被拒绝，无法下载最新版本。");
                        }
                    }
                });

        addSubscribe(permission1);
    }

    @Override
    public void getDictionary(String code) {
        mView.showProgress();
        // The requested code is captured by the callback below and returned to the view with the
        // items.
        Disposable disposable = retrofitHelper.getDictionary(SpUtil.getInstance().getString("token", null),code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<DictionaryItem>>(mView) {
                    @Override
                    public void onNext(List<DictionaryItem> dictionaryItems) {
                        mView.setDictionary(dictionaryItems,code);
                        mView.dismissProgress();
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void getAcceptCount() {
        // Same request shape as the others: stored token, shared schedulers, common unwrapping,
        // then the count goes to the view.
        Disposable disposable = retrofitHelper.getAcceptCount(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<BizCountBean>(mView) {
                    @Override
                    public void onNext(BizCountBean bizCountBean) {
                        mView.dismissProgress();
                        mView.setAcceptCount(bizCountBean);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Not part of MainContract.Presenter, so callers must hold a MainPresenter to reach it.
     */
    public void getAuthState(){
        mView.showProgress();
        Disposable disposable = retrofitHelper.getAuthState(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<AuthStateBean>(mView) {
                    @Override
                    public void onNext(AuthStateBean authStateBean) {
                        mView.dismissProgress();
                        mView.onAuthState(authStateBean);
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void getOwnerVerify() {
        mView.showProgress();
        Disposable disposable = retrofitHelper.ownerVerify(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<OwnerVerifyBean>(mView) {
                    @Override
                    public void onNext(OwnerVerifyBean ownerVerifyBean) {
                        mView.dismissProgress();
                        mView.getOwnerVerifySuccess(ownerVerifyBean);
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void getBanner() {
        // The banner request takes no arguments, so the stored token is not sent.
        Disposable disposable = retrofitHelper.getBanner()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<BannerItemBean>>(mView) {
                    @Override
                    public void onNext(List<BannerItemBean> bannerItemBeen) {
                        mView.setBannerList(bannerItemBeen);
                        mView.dismissProgress();
                    }
                });

        addSubscribe(disposable);

    }
}
