/*
 * Backs the loading-photo screen: it asks for permissions, checks whether device location is
 * switched on, fetches and saves an order's loading photos, and uploads single image files. Fetch
 * and save requests use the stored token and the shared RxUtil transformers, and pass viewType to
 * RetrofitHelper unchanged. uploadImage sends one file with a progress callback that feeds a
 * dialog it creates, then returns the server path together with the caller's position and view id.
 */
package com.velmemex.driver.module.depart.presenter;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.LoadingPhotoContract;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.ProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class LoadingPhotoPresenter extends RxPresenter<LoadingPhotoContract.View>
        implements LoadingPhotoContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public LoadingPhotoPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Requests location, external storage and phone-state permissions in one prompt. The single
     * Boolean is true only if all four are granted, so denying any of them, not just location,
     * shows the toast asking for location permission.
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
    public void getLoadingPhoto(String orderId,int viewType) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.getLoadingPhoto(token,orderId,viewType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<List<DepartLoadingPhotoBean>>(mView) {
                    @Override
                    public void onNext(List<DepartLoadingPhotoBean> photoList) {
                        // Progress is dismissed before the photo list is handed to the view.
                        mView.dismissProgress();
                        mView.setLoadingPhoto(photoList);
                    }
                }));
    }

    /**
     * Reports whether location is switched on in system settings. It uses LOCATION_MODE on KitKat
     * and later, and the allowed-providers string on older versions.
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
            // If the setting is not found, the exception is caught and locationMode stays 0, which
            // equals LOCATION_MODE_OFF, so the method returns false.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }else {
            //低版本处理方式
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Older versions store the enabled providers as one string. Any non-empty value, such
            // as "gps,network", counts as available; null or empty counts as off.
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    public void loadPhoto(DepartLoadingPhotoBean departLoadingPhotoBean,int viewType) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(retrofitHelper.loadPhoto(token,departLoadingPhotoBean,viewType)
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
    public void uploadImage(Context context,int imagePosition,final int viewId, String path) {
        // This dialog belongs to this one upload and is closed in onComplete or onError.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        addSubscribe(retrofitHelper.uploadOrderFile(SpUtil.getInstance().getString("token", null), new File(path),
                (bytesWritten, contentLength, done) -> {
                    // Multiplying before dividing keeps the percentage exact in long arithmetic:
                    // 512 of 2048 bytes gives 51200 / 2048 = 25, whereas dividing first would give
                    // 0 until the upload finished.
                    int progress = (int) (100 * bytesWritten / contentLength);
                    progressDialog.updateProgress(progress);
                })
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(new CommonSubscriber<String>(mView,"上传失败，请稍后重试！") {
                    @Override
                    public void onNext(String photoPath) {
                        // imagePosition and viewId are passed back unchanged, so the view knows
                        // which slot the returned server path belongs to.
                        mView.uploadSuccess(imagePosition,viewId,photoPath);
                    }

                    @Override
                    public void onComplete() {
                        // super runs first, so the base subscriber's completion handling happens
                        // before the dialog closes.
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
