/*
 * Drives the personal page: it fetches the unread notice count and the current user's profile from
 * the server, and asks for storage write permission before a download. Each request reads the
 * saved token, passes through the two RxUtil transformers and is registered with addSubscribe.
 * Results reach the view through the PersonalContract.View callbacks.
 */
package com.velmemex.driver.module.personal.presenter;

import android.Manifest;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.personal.contract.PersonalContract;
import com.velmemex.driver.runtime.RuntimeData;
import com.velmemex.driver.util.BaseUtils;
import com.velmemex.driver.util.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 *  代理
 *
 */
public class PersonalPresenter extends RxPresenter<PersonalContract.View> implements PersonalContract.Presenter{
    private RetrofitHelper retrofitHelper;

    @Inject
    public PersonalPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getNoticeCount() {
        // The token falls back to null when none is stored, and that null is sent as it is; the
        // count arrives as a String and is handed to the view unparsed.
        addSubscribe(retrofitHelper.getNoticeCount(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.setNoticeCount(result);
                    }
                }));
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions, final String url) {
        // The permission outcome arrives as a Boolean: true starts the download of the given url,
        // and false reports error code -1 to the view instead.
        addSubscribe(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    mView.startDownload(url);
                } else {
                    // 未获取权限
                    mView.showError(-1 ,"SD卡写入权限被拒绝，无法下载最新版本。");
                }
            }
        }));
    }

    @Override
    public void getUserInfo() {
        mView.showProgress();
        addSubscribe(retrofitHelper.getUserInfo(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean result) {
                        mView.dismissProgress();
                        // The user object is stored in RuntimeData only when it is non-empty, but
                        // setUserInfo below still receives the result either way, so the view must
                        // cope with an empty one.
                        if (!BaseUtils.isEmptyObj(result)) {    // 存入当前用户对象
                            RuntimeData.getInstance().serCurrentUser(result);
                        }
                        mView.setUserInfo(result);
                    }
                }));
    }
}
