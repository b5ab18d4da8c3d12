/*
 * Loads wallet amounts with the saved token through the totalAmount request, and passes the
 * resulting WithdrawBean to the view's setUserInfo.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.WithdrawBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.money.contract.WalletContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class WalletPresenter extends RxPresenter<WalletContract.View> implements WalletContract.Presenter {
    private RetrofitHelper retrofitHelper;

    @Inject
    public WalletPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getUserInfo() {
        // The request payload is a WithdrawBean, not a UserInfoBean, even though the method and
        // the view callback use the user-info name.
        mView.showProgress();
        addSubscribe(retrofitHelper.totalAmount(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<WithdrawBean>(mView) {

                    @Override
                    public void onNext(WithdrawBean userInfo) {
                        // Progress is closed before the data is set. onComplete closes it again,
                        // so a stream that completes without an item also ends the indicator.
                        mView.dismissProgress();
                        mView.setUserInfo(userInfo);
                    }

                    public void onComplete() {
                        mView.dismissProgress();
                    }
                })
        );
    }
}
