/*
 * Submits a withdrawal for the given amount with the saved token, and tells the view through
 * addSuccess when the request succeeds.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.money.contract.WithdrawContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class WithdrawPresenter extends RxPresenter<WithdrawContract.View> implements WithdrawContract.Presenter{
    private RetrofitHelper retrofitHelper;

    @Inject
    public WithdrawPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void addWithdraw(String balance) {
        mView.showProgress();
        // handleBaseResult leaves a BaseResponse whose contents are not read. onNext only calls
        // addSuccess, and this class never dismisses the progress it shows.
        addSubscribe(retrofitHelper.applyWithdraw(SpUtil.getInstance().getString("token", null),balance)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView){
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.addSuccess();
                    }
                })
        );
    }
}
