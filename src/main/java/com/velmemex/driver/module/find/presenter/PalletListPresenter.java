/*
 * Loads pallet lists page by page, either the call list (type 0) or the grab list (any other
 * type). It also handles the screen's other pallet actions: agreement confirmation, applying for
 * and grabbing a pallet, dictionary lookup, and location and phone permissions. loadData stores
 * the type, query and page so that loadMoreData and bus-driven refreshes continue the same list.
 * Every server request sends the stored token and applies the scheduler transformer and then one
 * of the result transformers before results reach the view. The constructor also subscribes to
 * refresh events on the app bus.
 */
package com.velmemex.driver.module.find.presenter;

import android.Manifest;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.CommonListBean;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.find.PalletItemBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiPalletList;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.find.contract.PalletListContract;
import com.velmemex.driver.util.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

/**
 * @description：托盘列表Presenter
 */
public class PalletListPresenter extends RxPresenter<PalletListContract.View> implements PalletListContract.Presenter {

    private RetrofitHelper retrofitHelper;

    /**
     * loadData resets this page number to 1 and loadMoreData advances it.
     */
    private int pageNum = 1;  // 默认从第一页开始

    /**
     * This is the query of the last loadData, which loadMoreData and refreshes reuse; it is null
     * until loadData runs.
     */
    private ApiPalletList palletListQuery;

    /**
     * 0 selects the call list endpoint and any other value the grab list; it stays 0 until
     * loadData sets it.
     */
    private int palletType;


    @Inject
    public PalletListPresenter(RetrofitHelper retrofitHelper) {
        super();
        this.retrofitHelper = retrofitHelper;
        // Listening starts at construction, so a refresh event can arrive before loadData has set
        // the type and query; in that case the reload uses type 0 and a null query.
        registerRefreshListener();
    }

    /**
     * 注册刷新订阅
     */
    private void registerRefreshListener() {
        // Only codes 1003 and 1001 get past the filter; all other refresh events are dropped here.
        addSubscribe(RxBus.getDefault().toFlowable(RefreshEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<RefreshEvent>() {
                    @Override
                    public boolean test(@NonNull RefreshEvent refreshEvent) throws Exception {
                        return refreshEvent.getCode() == 1003 || refreshEvent.getCode() == 1001;
                    }
                })
                .subscribeWith(new CommonSubscriber<RefreshEvent>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends a Flowable subscription for good, so a fresh subscription
                        // is made to keep receiving refresh events.
                        registerRefreshListener();
                    }

                    @Override
                    public void onNext(RefreshEvent event) {
                        // Code 1003 reloads page 1 with the stored type and query. Since only 1001
                        // is left after the filter, the else branch handles 1001 by calling
                        // unSubscribe.
                        if (event.getCode() == 1003) {
                            loadData(palletType, palletListQuery);
                        }else {
                            unSubscribe();
                        }
                    }

                }));

    }

    @Override
    public void affAgreement() {
        mView.showProgress();
        // The agreement result goes through handleCarResult rather than the common transformer,
        // and its String payload is passed on as the success message.
        addSubscribe(retrofitHelper.affAgreement(SpUtil.getInstance().getString("token", null))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCarResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {

                    @Override
                    public void onNext(String data) {

                        mView.dismissProgress();
                        mView.affAgreementSuccess(data);
                    }
                }));

    }

    @Override
    public void callPallet(String palletId) {
        // On success the only view effect is dismissProgress; the screen gets no other callback
        // for an application.
        addSubscribe(retrofitHelper.palletCall(SpUtil.getInstance().getString("token", null), palletId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse data) {
                        mView.dismissProgress();
                    }
                }));

    }

    @Override
    public void checkLocationPermission(RxPermissions rxPermissions, final String tag) {
        // Fine and coarse location are requested together, and RxPermissions emits one boolean
        // that is true only when both are granted. The tag is handed back unchanged so the view
        // can tell which action asked.
        addSubscribe(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        mView.grantedLocationPermission(granted, tag);
                    }
                }));
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions, final String phone) {
        // This follows the same flow as the call list: a grant passes the number to the view for
        // dialing, and a denial shows error -1 instead.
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
    public void getDictionary(final String type) {
        // The requested type is captured and sent back with the items, so the view can tell apart
        // the answers to several dictionary requests.
        addSubscribe(retrofitHelper.getDictionary(SpUtil.getInstance().getString("token", null), type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<DictionaryItem>>(mView) {

                    @Override
                    public void onNext(List<DictionaryItem> data) {

                        mView.setDictionary(data, type);
                    }
                }));

    }

    @Override
    public void grabPallet(String palletId, String frDdonationId, String driverId) {
        // The ids are sent as given; on a successful base result the view is told through
        // grabSuccess.
        addSubscribe(retrofitHelper.grabPallet(SpUtil.getInstance().getString("token", null), palletId, frDdonationId, driverId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse data) {

                        mView.grabSuccess();
                    }
                }));

    }

    @Override
    public void loadData(final int palletType, ApiPalletList query) {
        mView.showProgress();
        // Type, page and query are stored before the request, so loadMoreData and refreshes
        // continue this list even while it is still loading.
        this.palletType = palletType;
        this.pageNum = 1;
        this.palletListQuery = query;
        // The ternary picks one endpoint per call: type 0 asks for the call list and any other
        // value for the grab list, both with page size 20.
        addSubscribe((palletType == 0 ?
                retrofitHelper.getPalletList(SpUtil.getInstance().getString("token", null), query, pageNum, 20)
                : retrofitHelper.getPalletGrabList(SpUtil.getInstance().getString("token", null), query, pageNum, 20))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .map(new Function<CommonListBean<PalletItemBean>, CommonListBean<PalletItemBean>>() {
                    @Override
                    public CommonListBean<PalletItemBean> apply(CommonListBean<PalletItemBean> data) {

                        // A null list is passed through untagged.
                        if (data != null && data.list != null) {
                            for (PalletItemBean item : data.list) {
                                // Each item is tagged with the palletType of this request. The adapter
                                // picks the layout from this value.
                                item.palletType = palletType;
                            }
                        }
                        return data;
                    }
                })
                .subscribeWith(new CommonSubscriber<CommonListBean<PalletItemBean>>(mView) {

                    @Override
                    public void onNext(CommonListBean<PalletItemBean> data) {
                        // The first page goes to setData, and the list may be null when the
                        // response had none.
                        mView.setData(data.list);
                    }
                }));

    }

    @Override
    public void loadMoreData() {
        // Only the chosen branch runs, so pageNum goes up once per call; after loadData the first
        // call asks for page 2 with the stored query.
        addSubscribe((palletType == 0 ?
                retrofitHelper.getPalletList(SpUtil.getInstance().getString("token", null), palletListQuery, ++pageNum, 20)
                : retrofitHelper.getPalletGrabList(SpUtil.getInstance().getString("token", null), palletListQuery, ++pageNum, 20))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .map(new Function<CommonListBean<PalletItemBean>, CommonListBean<PalletItemBean>>() {
                    @Override
                    public CommonListBean<PalletItemBean> apply(CommonListBean<PalletItemBean> data) {

                        if (data != null && data.list != null) {
                            for (PalletItemBean item : data.list) {
                                // Here palletType is the field, read when the response arrives,
                                // while loadData tags with its own parameter. If loadData changed
                                // the type in between, this page is tagged with the new type.
                                item.palletType = palletType;
                            }
                        }
                        return data;
                    }
                })
                .subscribeWith(new CommonSubscriber<CommonListBean<PalletItemBean>>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The advance is undone after the error is reported, so a failed page 3
                        // leaves pageNum at 2 and the next call asks for page 3 again.
                        pageNum--;
                    }

                    @Override
                    public void onNext(CommonListBean<PalletItemBean> data) {
                        // Only the newly loaded page goes to the view.
                        mView.setMoreData(data.list);
                    }
                }));
    }


}
