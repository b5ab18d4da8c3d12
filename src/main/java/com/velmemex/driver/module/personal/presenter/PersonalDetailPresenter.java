/*
 * Serves the personal detail form. It loads the saved user info, the service company list and
 * typed dictionaries, submits the filled form, and uploads images. Every call reads the token from
 * SpUtil, and sends its request through RxUtil's scheduler and result transformers. Each success
 * is reported through one View callback, and errors take CommonSubscriber's handling. Calls that
 * show progress do not all dismiss it in onNext.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.personal.CompanyItemBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiPersonalInfoFill;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.personal.contract.PersonalDetailContract;
import com.velmemex.driver.util.SpUtil;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class PersonalDetailPresenter extends RxPresenter<PersonalDetailContract.View> implements PersonalDetailContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public PersonalDetailPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getCompanyList() {
        // Progress is shown here, but this onNext does not call dismissProgress.
        mView.showProgress();
        addSubscribe(retrofitHelper.getCompanyList(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<CompanyItemBean>>(mView) {
                    @Override
                    public void onNext(List<CompanyItemBean> list) {
                        mView.setCompanyList(list);
                    }
                }));
    }

    @Override
    public void getDictionary(final String type) {
        mView.showProgress();
        addSubscribe(retrofitHelper.getDictionary(SpUtil.getInstance().getString("token", null), type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<DictionaryItem>>(mView) {
                    @Override
                    public void onNext(List<DictionaryItem> list) {
                        mView.setDictionary(list, type);
                        // Dismissed after setDictionary, so the view has the data before the
                        // indicator disappears.
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        // No progress is shown for this load, so it can run alongside other requests without
        // touching the indicator.
        addSubscribe(retrofitHelper.getBaseInfo(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<ApiPersonalInfoFill>(mView) {
                    @Override
                    public void onNext(ApiPersonalInfoFill bean) {
                        mView.setUserInfo(bean);
                    }
                }));
    }

    @Override
    public void setBaseInfo(ApiPersonalInfoFill fill) {
        mView.showProgress();
        // The whole ApiPersonalInfoFill is sent as given, and the handleBaseResult step means only
        // the success signal matters.
        addSubscribe(retrofitHelper.setBaseInfo(SpUtil.getInstance().getString("token", null), fill)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse object) {
                        // fillInfoSuccess is called before dismissProgress, so the success
                        // handling runs while progress is still shown.
                        mView.fillInfoSuccess();
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void uploadImage(final int position, String imgPath) {
        mView.showProgress();
        // The File is built from the given path, and any problem reading it surfaces through the
        // subscriber's error path.
        addSubscribe(retrofitHelper.uploadFile(SpUtil.getInstance().getString("token", null), new File(imgPath))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView, "上传失败，请重试！") {
                    @Override
                    public void onNext(String url) {
                        // The server's reply is handled as a String URL for the uploaded image.
                        mView.uploadSuccess(position, url);
                    }
                }));
    }

}
