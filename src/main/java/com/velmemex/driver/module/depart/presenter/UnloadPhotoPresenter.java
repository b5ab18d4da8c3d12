/*
 * Drives the loading and unloading photo screen. It fetches the existing loading and unloading
 * photo lists for an order, submits edited beans for either one, and uploads single images with a
 * live progress dialog. It also checks location permissions and whether device location is
 * switched on. Each network call reads the token from SpUtil, calls RetrofitHelper, applies
 * RxUtil's scheduler and result transformers, and registers the stream with addSubscribe. Fetch
 * and save calls show the view's progress first and dismiss it in onNext, while uploads use their
 * own ProgressDialog.
 */
package com.velmemex.driver.module.depart.presenter;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.velmemex.driver.base.RxPresenter;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.velmemex.driver.model.bean.depart.DepartUnloadPhotoBean;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.RxUtil;
import com.velmemex.driver.model.http.UploadProgressListener;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonSubscriber;
import com.velmemex.driver.module.depart.contract.UnloadPhotoContract;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.ProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class UnloadPhotoPresenter extends RxPresenter<UnloadPhotoContract.View> implements UnloadPhotoContract.Presenter {

    private RetrofitHelper retrofitHelper;

    @Inject
    public UnloadPhotoPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void checkLocationPermissions(RxPermissions rxPermissions) {
        addSubscribe(rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (!granted) {
                            ToastUtil.showToast("请同意软件获取定位权限");
                        }
                    }
                }));
    }

    @Override
    public void getLoadingPhoto(String orderNo, int sourceOrder) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(
                retrofitHelper.getLoadingPhoto(token, orderNo, sourceOrder)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<List<DepartLoadingPhotoBean>>handleCommonResult())
                        .subscribeWith(new CommonSubscriber<List<DepartLoadingPhotoBean>>(mView) {
                            @Override
                            public void onNext(List<DepartLoadingPhotoBean> loadingImages) {
                                mView.setLoadingPhoto(loadingImages);
                                mView.dismissProgress();
                            }
                        })
        );
    }

    @Override
    public void getUnloadPhoto(String orderNo, int sourceOrder) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(
                retrofitHelper.getUnloadPhoto(token, orderNo, sourceOrder)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<List<DepartUnloadPhotoBean>>handleCommonResult())
                        .subscribeWith(new CommonSubscriber<List<DepartUnloadPhotoBean>>(mView) {
                            @Override
                            public void onNext(List<DepartUnloadPhotoBean> unloadImages) {
                                mView.setUnloadPhoto(unloadImages);
                                mView.dismissProgress();
                            }
                        })
        );
    }

    /**
     * Reports whether device location is turned on by reading system settings. This method is not
     * a contract override and makes no network call.
     */
    public boolean isLocationServicesAvailable(Context context) {
        boolean isAvailable;

        // From KitKat on, the single LOCATION_MODE setting decides the answer, and older releases
        // fall back to the allowed providers list.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Starts as off, so a missing setting, which raises SettingNotFoundException, makes
            // the result false.
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;

            try {
                locationMode = Settings.Secure.getInt( context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            isAvailable = (locationMode != Settings.Secure.LOCATION_MODE_OFF);

        } else {

            String locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

            // Any non-empty providers string, such as one listing gps, counts as available, and a
            // null or empty string counts as none.
            isAvailable = !TextUtils.isEmpty(locationProviders);
        }

        return isAvailable;
    }

    @Override
    public void loadPhoto(DepartLoadingPhotoBean bean, int sourceOrder) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(
                retrofitHelper.loadPhoto(token, bean, sourceOrder)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<String>handleCommonResult())
                        .subscribeWith(new CommonSubscriber<String>(mView) {
                            @Override
                            public void onNext(String image) {
                                mView.updateSuccess();
                                mView.dismissProgress();
                            }
                        })
        );
    }

    @Override
    public void unloadPhoto(DepartUnloadPhotoBean bean, int sourceOrder) {
        mView.showProgress();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(
                retrofitHelper.unloadPhoto(token, bean, sourceOrder)
                        .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                        .compose(RxUtil.handleBaseResult())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.updateSuccess();
                                mView.dismissProgress();
                            }
                        })
        );
    }

    @Override
    public void uploadImage(Context context, final int source, final int position, String filename) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        String token = SpUtil.getInstance().getString("token", null);
        addSubscribe(
                retrofitHelper.uploadOrderFile(token, new File(filename), new UploadProgressListener() {
                    @Override
                    public void onProgress(long currentBytes, long contentLength, boolean done) {
                        // Multiplies before dividing, in long arithmetic, so the percentage keeps
                        // whole-number precision. For example, 512 of 2048 bytes gives 51200 /
                        // 2048 = 25.
                        int progress = (int) (currentBytes * 100 / contentLength);
                        progressDialog.updateProgress(progress);
                    }
                })
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.<String>handleCommonResult())
                        .subscribeWith(new CommonSubscriber<String>(mView, "上传失败，请重试！") {
                            @Override
                            public void onNext(String url) {
                                mView.uploadSuccess(source, position, url);
                            }

                            // The dialog closes here and in onComplete, the two terminal
                            // callbacks. onNext leaves it open, so it stays up until the stream
                            // terminates.
                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                super.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                progressDialog.dismiss();
                            }
                        })
        );
    }

}
