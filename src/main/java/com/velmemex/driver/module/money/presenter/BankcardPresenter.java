/*
 * Drives the bank-card screen. addBankcard binds a card through the bindBank request, and
 * getBankMessage loads the user record and hands it to the view. Both read the saved token from
 * SpUtil, show progress first, and pass the request through the shared scheduler and result
 * transformers. Each subscription goes to addSubscribe, so the base presenter holds it.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.money.contract.BankcardContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class BankcardPresenter extends RxPresenter<BankcardContract.View> implements BankcardContract.Presenter {
    private RetrofitHelper retrofitHelper;

    @Inject
    public BankcardPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void addBankcard(String bankcard, String phone, String name) {
        mView.showProgress();
        // If no token is stored, null is passed. handleBaseResult leaves a plain BaseResponse, so
        // onNext only signals success. Failures take the CommonSubscriber default path, because
        // only onNext is overridden.
        addSubscribe(retrofitHelper.bindBank(SpUtil.getInstance().getString("token", null),bankcard,phone,name)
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

    @Override
    public void getBankMessage() {
        mView.showProgress();
        // handleCommonResult lets the subscriber receive a UserInfoBean, which is passed whole to
        // callbackBankMessage.
        addSubscribe(retrofitHelper.getUserInfo(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView){
                    @Override
                    public void onNext(UserInfoBean response) {
                        mView.callbackBankMessage(response);
                    }
                })
        );
    }
}
