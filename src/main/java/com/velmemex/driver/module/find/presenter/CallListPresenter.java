/*
 * Loads the call list page by page for the stored token and asks for the phone-call permission
 * before dialing. loadData resets to page 1 and shows progress. loadMoreData moves pageNum forward
 * before each request and moves it back when that request fails, so after a failure pageNum again
 * names the last page that loaded. Both list requests run through the scheduler and common-result
 * transformers and then hand their list to the view.
 */
package com.velmemex.driver.module.find.presenter;

import android.Manifest;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.find.CallItemBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiPalletList;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.find.contract.CallListContract;
import com.velmemex.driver.util.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class CallListPresenter extends RxPresenter<CallListContract.View> implements CallListContract.Presenter {

    private ApiPalletList palletListQuery;

    private RetrofitHelper retrofitHelper;

    /**
     * This is the 1-based page of the last list request; the page size is fixed at 20 in both
     * requests.
     */
    private int pageNum = 1;

    @Inject
    public CallListPresenter(RetrofitHelper retrofitHelper) {
        super();
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions, final String phone) {
        // The phone number is captured so the granted branch can pass it to the view unchanged; a
        // denial reports error code -1 with a message instead of dialing.
        addSubscribe(rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            //获取到拨打电话的权限
                            mView.callPhone(phone);
                        } else {
                            // 未获取到权限
                            mView.showError(-1, "拨打电话需要授予权限哟~");
                        }
                    }
                }));
    }

    @Override
    public void loadData() {
        // The page is reset before the request, so a refresh starts from the first page whatever
        // load-more calls came before.
        this.pageNum = 1;
        mView.showProgress();
        // The token is read under the key token, with null when none is stored.
        addSubscribe(retrofitHelper.getCallList(SpUtil.getInstance().getString("token", null), pageNum, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<CallItemBean>>(mView) {

                    @Override
                    public void onNext(List<CallItemBean> data) {

                        // Progress is dismissed only here on success; failures are left to the
                        // CommonSubscriber built with the view.
                        mView.setData(data);
                        mView.dismissProgress();
                    }
                }));

    }

    @Override
    public void loadMoreData() {
        // Pre-increment: after loadData the first call asks for page 2 and the next for page 3.
        addSubscribe(retrofitHelper.getCallList(SpUtil.getInstance().getString("token", null), ++pageNum, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<CallItemBean>>(mView, "获取数据失败") {

                    @Override
                    public void onNext(List<CallItemBean> data) {
                        // Only the newly loaded page goes to the view.
                        mView.setMoreData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is asked for again on the next load more.
                        pageNum--;
                        super.onError(e);
                    }
                }));
    }
}
