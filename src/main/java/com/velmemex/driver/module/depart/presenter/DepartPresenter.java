/*
 * Drives the departure screen by turning view requests into network calls and permission prompts
 * and pushing each result back to the view. Every request reads the token stored under "token"
 * (null if none is stored), applies the shared RxUtil transformers and registers its subscription
 * through addSubscribe. The last order id passed to getOrderInfo is kept in a field, so a
 * RefreshEvent with code 1004 from the RxBus, subscribed in the constructor, reloads that same
 * order. bankCheck leads into getOrderContract when the check returns state 3, so the contract is
 * fetched only after that state.
 */
package com.velmemex.driver.module.depart.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.BankCheckResp;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.SingResp;
import com.velmemex.driver.model.bean.depart.DepartFeeItem;
import com.velmemex.driver.model.bean.depart.OrderDetailBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.bean.ApiPalletFeeList;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.DepartContract;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class DepartPresenter extends RxPresenter<DepartContract.View> implements DepartContract.Presenter{

    private RetrofitHelper retrofitHelper;
    /**
     * Last order id passed to getOrderInfo; the refresh listener reloads this id, and it is null
     * until getOrderInfo has run once.
     */
    private String orderId;
    @Inject
    public DepartPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
        // Subscribing here means the presenter listens for refresh events for its whole lifetime,
        // starting before any view request.
        subscribeRefreshEvent();
    }

    private void subscribeRefreshEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(RefreshEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<RefreshEvent>() {
                    @Override
                    public boolean test(@NonNull RefreshEvent refreshEvent) throws Exception {
                        // Only events with code 1004 pass; any other RefreshEvent code posted on
                        // the bus is dropped here.
                        return refreshEvent.getCode() == 1004;
                    }
                })
                .subscribeWith(new CommonSubscriber<RefreshEvent>(mView) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Resubscribes after the base error handling, so one failure does not stop
                        // the presenter from receiving later refresh events.
                        subscribeRefreshEvent();
                    }

                    @Override
                    public void onNext(RefreshEvent refreshEvent) {
                        if (refreshEvent.getCode() == 1004){
                            // Reloads the order held in the orderId field, which is the one most
                            // recently passed to getOrderInfo.
                            getOrderInfo(orderId);
                        }
                    }
                })
        );
    }

    /**
     * Checks the bank state for the order id. On state 3 it goes straight on to load the order
     * contract with the same id; any other state ends the flow with the server message shown as a
     * toast.
     */
    public void bankCheck(String id) {
        mView.showProgress();
        addSubscribe(retrofitHelper.bankCheck(SpUtil.getInstance().getString("token", null), id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<BankCheckResp>(mView) {

                    @Override
                    public Boolean isDismissProgress() {
                        return false;
                    }

                    @Override
                    public void onNext(BankCheckResp bankCheckResp) {
                        if (bankCheckResp.getState() == 3){
                            getOrderContract(id);
                        }else {
                            mView.dismissProgress();
                            ToastUtil.showToast(bankCheckResp.getMsg());
                        }
                    }
                }));
    }

    @Override
    public void checkLocationPermission(final RxPermissions permissions, final LatLng targetPoint) {
        // Asks for fine and coarse location together; the view gets one Boolean, true only when
        // both are granted, along with the target point unchanged.
        addSubscribe(permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                mView.grantedLocationPermission(aBoolean,targetPoint);

            }
        })
        );
    }

    /**
     * Requests CALL_PHONE. When it is granted, a non-empty number is dialled directly, while a
     * null or empty number starts a lookup of the "service_phone" dictionary, whose result reaches
     * the view through setDictionary. When it is denied, the view shows an error with code -1 and
     * a message that making calls needs the permission.
     */
    @Override
    public void checkPermissions(RxPermissions permissions, final String phone) {
        addSubscribe(permissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            if (TextUtils.isEmpty(phone)){
                                getDictionary("service_phone");
                            }else {
                                mView.callPhone(phone);
                            }
                        }else {
                            mView.showError(-1,"拨打电话需要授予权限哟~");
                        }
                    }
                }));
    }

    @Override
    public void finishPallet(String palletId) {
        mView.showProgress();
        addSubscribe(retrofitHelper.finishPallet(SpUtil.getInstance().getString("token", null), palletId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The server's message is handed to the view before the progress indicator
                        // is dismissed.
                        mView.finishSuccess(baseResponse.getMessage());
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getDictionary(final String paramCode) {
        mView.showProgress();
        addSubscribe(retrofitHelper.getDictionary(SpUtil.getInstance().getString("token", null), paramCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<DictionaryItem>>(mView) {
                    @Override
                    public void onNext(List<DictionaryItem> dictionaryItem) {
                        // paramCode is passed back so the view can tell which dictionary the items
                        // belong to, such as the "service_phone" lookup started by
                        // checkPermissions.
                        mView.setDictionary(dictionaryItem,paramCode);
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getFeeInfo(String palletId) {
        mView.showProgress();
        // The pallet id is wrapped in an ApiPalletFeeList request object rather than sent as a
        // bare string.
        addSubscribe(retrofitHelper.getPalletFeeList(SpUtil.getInstance().getString("token", null),
                new ApiPalletFeeList(palletId))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<DepartFeeItem>>(mView) {
                    @Override
                    public void onNext(List<DepartFeeItem> departFeeItems) {
                        mView.setFeeInfo(departFeeItems);
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * Shows no progress indicator of its own; when reached from bankCheck it runs while the
     * indicator bankCheck left open is still showing.
     */
    @Override
    public void getOrderContract(String id) {
        addSubscribe(retrofitHelper.getOrderContract(SpUtil.getInstance().getString("token", null), id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<SingResp>(mView) {
                    @Override
                    public void onNext(SingResp singResp) {
                        mView.setOrderContractInfo(singResp);
                    }
                }));
    }

    @Override
    public void getOrderInfo(final String orderId) {
        // Stored before the request is made, so a later refresh event reloads this order even if
        // this request fails.
        this.orderId = orderId;
        mView.showProgress();
        addSubscribe(retrofitHelper.getOrderDetail(SpUtil.getInstance().getString("token", null), orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<OrderDetailBean>(mView) {
                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {
                        mView.setOrderInfo(orderDetailBean);
                    }
                }));
    }

    /**
     * Fetches the strings for the order's signed contract and passes them to the view as contract
     * images, without showing progress.
     */
    @Override
    public void getOrderSignedContract(String orderId) {
        addSubscribe(retrofitHelper.getOrderSignedContract(SpUtil.getInstance().getString("token", null), orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> strings) {
                        mView.setOrderContractImage(strings);
                    }
                }));
    }

}
