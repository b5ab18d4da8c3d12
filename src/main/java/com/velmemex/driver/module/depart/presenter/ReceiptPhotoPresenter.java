/*
 * Backs the receipt-photo screen: it asks for permissions, checks whether device location is
 * switched on, fetches and saves the receipt photo data for an order, and uploads single image
 * files. Fetch and save calls read the stored token, pass viewType to RetrofitHelper unchanged and
 * report to the view through the shared subscriber. uploadImage sends one file with a listener
 * that feeds a dialog it creates, then returns the server path together with the caller's position
 * and view id.
 */
package com.velmemex.driver.module.depart.presenter;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.depart.DepartReceiptPhotoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.UploadProgressListener;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.ReceiptPhotoContract;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.ProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import javax.inject.Inject;

public class ReceiptPhotoPresenter extends RxPresenter<ReceiptPhotoContract.View>
        implements ReceiptPhotoContract.Presenter{

    private RetrofitHelper retrofitHelper;

    @Inject
    public ReceiptPhotoPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Requests location, external storage and phone-state permissions in one prompt. The single
     * Boolean is true only if every one is granted, so refusing any of the four shows the toast
     * asking for location permission.
     */
    @Override
    public void checkLocationPermissions(final RxPermissions permissions) {
        addSubscribe(permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            mView.grantedLocationPermission();
                        }else {
                            ToastUtil.showToast("请先同意软件获取定位权限");
                        }
                    }
                }));
    }

    @Override
    public void getReceiptPhoto(String orderId,int viewType) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.getLandReceiptPhoto(token,orderId,viewType)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleCommonResult())
        .subscribeWith(new CommonSubscriber<DepartReceiptPhotoBean>(mView) {
            @Override
            public void onNext(DepartReceiptPhotoBean photoBean) {
                // Progress is dismissed before the bean reaches the view.
                mView.dismissProgress();
                mView.setReceiptPhoto(photoBean);
            }
        }));
    }

    /**
     * Reports whether location is switched on in system settings. It uses LOCATION_MODE on KitKat
     * and later, and the allowed-providers string before that.
     */
    public boolean isLocationServicesAvailable(Context context) {
        //获取定位服务模式
        int locationMode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(),Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            // A missing setting is caught and leaves locationMode at 0, which equals
            // LOCATION_MODE_OFF, so the result is then false.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }else {
            //低版本处理方式
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Before KitKat the enabled providers are listed in one string; any non-empty value,
            // such as "gps,network", means available.
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    public void receiptPhoto(DepartReceiptPhotoBean departReceiptPhotoBean,int viewType) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.receiptPhoto(token,departReceiptPhotoBean,viewType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResult())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.updateSuccess();
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void uploadImage(Context context,int imagePosition,final int viewId,String path) {
        // One dialog per upload, closed in onComplete or onError.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        addSubscribe(retrofitHelper.uploadOrderFile(SpUtil.getInstance().getString("token", null), new File(path),
                new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesWritten, long contentLength, boolean done) {
                        // The product is computed first in long arithmetic, so 300 of 1200 bytes
                        // gives 30000 / 1200 = 25; dividing first would give 0 until the end.
                        int progress = (int) (100 * bytesWritten / contentLength);
                        progressDialog.updateProgress(progress);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView,"上传失败，请重试！") {
                    @Override
                    public void onNext(String photoPath) {
                        // imagePosition and viewId are passed back unchanged, so the view can
                        // place the returned server path in the right slot.
                        mView.uploadSuccess(imagePosition,viewId,photoPath);
                    }

                    @Override
                    public void onComplete() {
                        // super runs first, so the base subscriber finishes its completion
                        // handling before the dialog closes.
                        super.onComplete();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        progressDialog.dismiss();
                    }
                }));
    }
}
