/*
 * Drives the paged notice list and the delete and mark-read requests. The page field is shared by
 * loadData and loadMoreData: loadData resets it to 1 and replaces the list, and loadMoreData
 * advances it and appends. Every request reads the token from SpUtil, runs through RxUtil's
 * scheduler and result transformers, and reports back through one View callback.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.CommonListBean;
import com.velmemex.driver.model.bean.personal.NoticeItemBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.personal.contract.NoticeListContract;
import com.velmemex.driver.util.SpUtil;

import javax.inject.Inject;

public class NoticeListPresenter extends RxPresenter<NoticeListContract.View> implements NoticeListContract.Presenter {

    private RetrofitHelper retrofitHelper;
    /**
     * The page last requested, starting at 1; pages hold 20 items.
     */
    private int page = 1;

    @Inject
    public NoticeListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void loadData() {
        // Resetting before the request makes a refresh always start from the first page, whatever
        // loadMoreData reached.
        page = 1;
        mView.showProgress();
        addSubscribe(retrofitHelper.getNoticeList(SpUtil.getInstance().getString("token", null), page, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<CommonListBean<NoticeItemBean>>(mView) {
                    @Override
                    public void onNext(CommonListBean<NoticeItemBean> bean) {
                        mView.setData(bean.list);
                        // Progress is dismissed only after setData, so the list is filled before
                        // the indicator goes away.
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void loadMoreData() {
        // The page is advanced before the request, so the request asks for the next page. For
        // example, after loadData and two loads-more, page is 3.
        page++;
        addSubscribe(retrofitHelper.getNoticeList(SpUtil.getInstance().getString("token", null), page, 20)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<CommonListBean<NoticeItemBean>>(mView, "获取数据失败") {
                    @Override
                    public void onNext(CommonListBean<NoticeItemBean> bean) {
                        mView.setMoreData(bean.list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls page back so a retry asks for the same page. If page 4 fails, page
                        // returns to 3 and the next loadMoreData asks for 4 again.
                        page--;
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void deleteNotice(String id) {
        addSubscribe(retrofitHelper.deleteNotice(SpUtil.getInstance().getString("token", null), id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse object) {
                        // No id is echoed back, so the view must track which notice it removed.
                        mView.deleteSuccess();
                    }
                }));
    }


    @Override
    public void setNoticeRead(String id, int position) {
        addSubscribe(retrofitHelper.setNoticeRead(SpUtil.getInstance().getString("token", null), id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse object) {
                        // position is captured from the call and returned unchanged, so the view
                        // can update that row.
                        mView.setReadSuccess(position);
                    }
                })
        );
    }
}
