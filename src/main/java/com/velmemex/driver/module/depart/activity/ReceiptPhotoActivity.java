/*
 * Screen that loads a DepartReceiptPhotoBean through the presenter, shows up to three images from
 * it, and lets the user pick a gallery image. The picked image is watermarked with the time and
 * the last Baidu address, uploaded, and its returned path is written into img1, img2 or img3. One
 * Baidu LocationClient serves three flows, chosen by locationState: the startup fix only caches
 * location; a fix for the first image slot reopens the picker through the handler; the weight
 * submission stops the shipping-note location report and then sends the bean with converted
 * coordinates. In record mode images can only be viewed and the inputs are locked.
 */
package com.velmemex.driver.module.depart.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.depart.DepartReceiptPhotoBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.module.depart.contract.ReceiptPhotoContract;
import com.velmemex.driver.module.depart.presenter.ReceiptPhotoPresenter;
import com.velmemex.driver.util.GlideEngine;
import com.velmemex.driver.util.ImageSizeUtil;
import com.velmemex.driver.util.ImageWaterMark;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.util.baidu.BaiduGeoCoderUtil;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReceiptPhotoActivity extends BaseActivity<ReceiptPhotoPresenter> implements ReceiptPhotoContract.View {

    /**
     * Request codes go to the picker, come back in onActivityResult, travel through the
     * presenter's upload and return in uploadSuccess, which maps each one to img1, img2 or img3.
     */
    private static final int REQUEST_IMAGE_ONE = 2000;
    private static final int REQUEST_IMAGE_TWO = 2001;
    private static final int REQUEST_IMAGE_THREE = 2002;

    @BindView(R.id.image_one)
    RoundedImageView imageOne;
    @BindView(R.id.image_two)
    RoundedImageView imageTwo;
    @BindView(R.id.image_three)
    RoundedImageView imageThree;
    @BindView(R.id.upload_btn)
    TextView mUploadBtn;
    @BindView(R.id.out_weight)
    EditText mOutWeight;
    @BindView(R.id.upload_weight)
    TextView mUploadWeightBtn;

    /**
     * Created in initLocation; it is null before that, which is why startLocation and stopLocation
     * check it.
     */
    public LocationClient mLocationClient = null;
    private int departType;
    /**
     * Kept from the first setReceiptPhoto call; until then handleLocation,
     * stopShippingNoteLocation, uploadSuccess and the weight button return early.
     */
    private DepartReceiptPhotoBean receiptPhoto;
    /**
     * Read-only mode from the is_record extra: the image slots open a viewer instead of the
     * picker, and the submit controls are hidden.
     */
    private boolean isRecord;
    /**
     * Result text from the shipping-note stop callback; handleLocation copies it into the bean
     * when locationStatus is 0.
     */
    private String locationMsg;
    private int locationState = 0;//1为初始化定位  2为停止上传定位  3为选择图片时定位
    /**
     * Also supplies the watermark address in onActivityResult; it is set only by a successful fix
     * in state 1 or 3.
     */
    private BDLocation location = null;//用于选择图片传入定位信息
    /**
     * Bound to the looper of the thread that creates the activity, which is the main thread.
     * Message 0 is sent after a successful fix in state 3 and opens the first-slot picker only if
     * the fix carries an address string.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                if (location == null || location.getAddrStr() == null) {
                    ToastUtil.showToast("获取定位信息失败，不能选择图片");
                } else {
                    openPictureSelector(REQUEST_IMAGE_ONE);
                }
            }
        }
    };

    //声明定位监听
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Each fix stops the client first. A success is cached (state 1), cached and used to open
         * the picker (state 3), or converted and submitted (any other state). On failure only
         * state 2 hides the loading shown by stopShippingNoteLocation.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {//百度定位获得经纬度
            // 停止定位
            stopLocation();

            // 定位结果码
            int code = location.getLocType();
            // 62、63、167为定位失败的结果码
            if (code != 62 && code != 63 && code != 167) {
                //位置信息获取成功
                if (locationState == 1) {
                    ReceiptPhotoActivity.this.location = location;
                } else if (locationState == 3) {
                    ReceiptPhotoActivity.this.location = location;
                    handler.sendEmptyMessage(0);
                } else {
                    // Reached in state 2, which only the stop callbacks set before they start a
                    // fix.
                    handleLocation(location);
                }
            } else {
                if (locationState == 2) {
                    dismissLoading();
                }
                ToastUtil.showToast(getString(R.string.order_accept_permission_location_error));
            }
        }
    }

    /**
     * Called once from initEventAndData. The options ask for a single high-accuracy bd09ll fix
     * with an address, and the watermark and the handler read getAddrStr from that fix.
     */
    private void initLocation() {
        // 声明LocationClient类
        mLocationClient = new LocationClient(mContext);
        // 注册监听函数
        mLocationClient.registerLocationListener(new MyLocationListener());
        // 定位初始化
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//返回bd09ll坐标系
        option.setScanSpan(0);//仅定位一次
        option.setOpenGps(true);//使用gps
        option.SetIgnoreCacheException(false);
        option.setIsNeedAddress(true);//需要地址信息

        mLocationClient.setLocOption(option);
    }

    /**
     * 打开图库选择单张图片
     */
    private void openPictureSelector(int requestCode) {
        // Single-image gallery pick. isAndroidQTransform lets onActivityResult read
        // getAndroidQToPath on Android Q and later.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isAndroidQTransform(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    /**
     * Each call requests one fix, which is delivered to MyLocationListener.
     */
    private void startLocation() {
        if (mLocationClient != null) {
            // 开始定位
            mLocationClient.start();
        }
    }

    private void stopLocation() {
        // 如果定位在运行，关闭定位
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    /**
     * 根据百度定位提供的相关信息，
     * 转换成火星坐标系，向后台上传经纬度
     * <p>
     * 以及定位信息
     */
    private void handleLocation(BDLocation location) {
        if (receiptPhoto == null) {
            return;
        }
        // Converts the Baidu fix; index 0 is stored as lon and index 1 as lat.
        double[] doubles = BaiduGeoCoderUtil.baiduToMars(location);
        // Coordinates and message are attached only when locationStatus is 0; for any other status
        // the bean is sent with the values it already holds.
        if (receiptPhoto.locationStatus == 0) {
            receiptPhoto.locationMsg = locationMsg;
            receiptPhoto.lon = String.valueOf(doubles[0]);
            receiptPhoto.lat = String.valueOf(doubles[1]);
        }
        mPresenter.receiptPhoto(receiptPhoto, departType);

    }

    /**
     * The new fix is requested only from the stop callbacks, after they write locationMsg, so
     * handleLocation copies the message of this stop request.
     */
    private void stopShippingNoteLocation() {
        if (receiptPhoto == null) {
            return;
        }
        // The loading stays until the presenter calls dismissProgress or the follow-up fix fails
        // in state 2.
        showLoading();
        ShippingNoteInfo[] shippingNoteInfos = new ShippingNoteInfo[1];
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(receiptPhoto.shippingNoteNumber);
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setStartCountrySubdivisionCode(receiptPhoto.startCountrySubdivisionCode);
        shippingNoteInfo.setEndCountrySubdivisionCode(receiptPhoto.endCountrySubdivisionCode);
        shippingNoteInfos[0] = shippingNoteInfo;
        // Both callbacks set state 2 and start a new fix, so the bean is submitted from
        // onReceiveLocation whether or not the stop succeeded; only locationMsg differs.
        LocationOpenApi.stop(mContext, shippingNoteInfos, new OnResultListener() {
            @Override
            public void onFailure(String code, String msg) {
                locationMsg = msg;
                showToast("定位失败");
                locationState = 2;
                startLocation();
            }

            @Override
            public void onSuccess() {
                locationMsg = "成功停止上传定位";
                locationState = 2;
                startLocation();
            }
        });
    }

    @Override
    public void dismissProgress() {
        dismissLoading();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_photo;
    }

    @Override
    protected void initEventAndData() {
        departType = getIntent().getIntExtra("depart_type", 0);
        isRecord = getIntent().getBooleanExtra("is_record", false);
        if (isRecord) {
            mUploadBtn.setVisibility(View.GONE);
            mUploadWeightBtn.setVisibility(View.GONE);
            mOutWeight.setFocusable(false);
            mOutWeight.setFocusableInTouchMode(false);
        }
        String trackId = getIntent().getStringExtra("track_id");
        // The fetch runs alongside the startup fix, and setReceiptPhoto may arrive before or after
        // the fix.
        mPresenter.getReceiptPhoto(trackId, departType);
        // State 1 makes the startup fix only cache location, so slot one can later open the picker
        // without waiting for a new fix.
        locationState = 1;
        initLocation();
        startLocation();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results change nothing.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() > 0) {
                LocalMedia media = localMedia.get(0);
                if (media == null) {
                    return;
                }

                String mediaPath;

                //判断 Android
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mediaPath = media.getAndroidQToPath();
                } else {
                    mediaPath = media.getPath();
                }

                // Gives the time line of the watermark; the address goes on the next line.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒",
                        Locale.getDefault());
                Date currentTime = Calendar.getInstance().getTime();
                String time = formatter.format(currentTime.getTime());
                // The address is empty text when no fix is cached, for example when slot two or
                // three is picked before the startup fix arrives.
                String address = location != null ? location.getAddrStr() : "";
                Bitmap loadImage = ImageSizeUtil.openImage(mediaPath);
                Bitmap markPrinting = ImageWaterMark.createWatermark(loadImage, time + '\n' + address, this);
                String cachePath;
                // Uses the app's external files directory when external storage is mounted or not
                // removable, otherwise the internal files directory.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
                    cachePath = mContext.getExternalFilesDir(null).getPath();
                } else {
                    cachePath = mContext.getFilesDir().getPath();
                }
                // Every slot uses the same name, so each pick replaces the file written by the
                // previous one.
                String fileName = "IMG_un_sy.jpeg";

                String filePath = cachePath + "/" + fileName;

                ImageSizeUtil.saveImage(filePath, markPrinting);

                // requestCode marks the slot and comes back in uploadSuccess; index is 0 on this
                // path.
                mPresenter.uploadImage(this, requestCode, 0, filePath);
            }

        }
    }

    @OnClick({R.id.image_one, R.id.image_two, R.id.image_three, R.id.upload_btn, R.id.upload_weight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_one:
                // In record mode the stored path is opened with the host prefix. Otherwise slot
                // one needs a cached fix; without one it requests a fix in state 3, and the
                // handler opens the picker when that fix arrives.
                if (isRecord) {
                    if (receiptPhoto != null && !TextUtils.isEmpty(receiptPhoto.img1)) {
                        SimpleImageActivity.start(mContext, "https://host.example" + receiptPhoto.img1);
                    } else {
                        ToastUtil.showToast(getString(R.string.record_order_can_not_control));
                    }
                } else if (location != null) {
                    openPictureSelector(REQUEST_IMAGE_ONE);
                } else {
                    locationState = 3;
                    startLocation();
                }
                break;
            case R.id.image_two:
                if (isRecord) {
                    if (receiptPhoto != null && !TextUtils.isEmpty(receiptPhoto.img2)) {
                        SimpleImageActivity.start(mContext, "https://host.example" + receiptPhoto.img2);
                    } else {
                        ToastUtil.showToast(getString(R.string.record_order_can_not_control));
                    }
                } else {
                    // Slots two and three open the picker without checking for a fix.
                    openPictureSelector(REQUEST_IMAGE_TWO);
                }
                break;
            case R.id.image_three:
                if (isRecord) {
                    if (receiptPhoto != null && !TextUtils.isEmpty(receiptPhoto.img3)) {
                        SimpleImageActivity.start(mContext, "https://host.example" + receiptPhoto.img3);
                    } else {
                        ToastUtil.showToast(getString(R.string.record_order_can_not_control));
                    }
                } else {
                    openPictureSelector(REQUEST_IMAGE_THREE);
                }
                break;
            case R.id.upload_btn:
                // Submits the bean as it is, with no weight check and no location step.
                mPresenter.receiptPhoto(receiptPhoto, departType);
                break;
            case R.id.upload_weight:
                if (receiptPhoto == null) {
                    return;
                }
                String outWeight = mOutWeight.getText().toString().trim();
                // Only empty text or exactly "0" is rejected; "0.0" or "00" pass through.
                if (TextUtils.isEmpty(outWeight) || outWeight.equals("0")) {
                    ToastUtil.showToast(getString(R.string.order_photo_out_weight_hint));
                    return;
                }
                receiptPhoto.outWeight = outWeight;
                //locationStatus大于0时不附带定位信息，直接上传数据
                if (receiptPhoto.locationStatus > 0) {
                    receiptPhoto.lat = null;
                    receiptPhoto.lon = null;
                    receiptPhoto.locationMsg = null;
                    mPresenter.receiptPhoto(receiptPhoto, departType);
                } else {
                    //发起定位权限申请，授权后回调grantedLocationPermission()
                    mPresenter.checkLocationPermissions(new RxPermissions(this));
                }
                // Focus is cleared on both branches once the weight is accepted.
                mOutWeight.clearFocus();
                break;
        }
    }

    //定位权限获取后的回调
    @Override
    public void grantedLocationPermission() {
        // A new fix is needed before submitting, so location services must be on.
        if (!mPresenter.isLocationServicesAvailable(this)) {
            showToast("检测手机未打开GPS，请打开GPS后重试。");
            return;
        }
        stopShippingNoteLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops a fix that is still running when the screen goes to the background; nothing
        // restarts it when the screen returns.
        stopLocation();
    }

    @Override
    public void setReceiptPhoto(DepartReceiptPhotoBean receiptPhoto) {
        // Only the first bean is kept; later calls, such as the one from uploadSuccess, redraw
        // images from the kept bean.
        boolean firstLoad = this.receiptPhoto == null;
        if (firstLoad) {
            this.receiptPhoto = receiptPhoto;
        }
        // Each non-empty path is loaded with the host prefix; an empty slot keeps whatever the
        // view already shows.
        if (!TextUtils.isEmpty(this.receiptPhoto.img1)) {
            ImageLoaderUtil.getInstance().loadImage(this,
                    "https://host.example" + this.receiptPhoto.img1, imageOne);
        }
        if (!TextUtils.isEmpty(this.receiptPhoto.img2)) {
            ImageLoaderUtil.getInstance().loadImage(this,
                    "https://host.example" + this.receiptPhoto.img2, imageTwo);
        }
        if (!TextUtils.isEmpty(this.receiptPhoto.img3)) {
            ImageLoaderUtil.getInstance().loadImage(this,
                    "https://host.example" + this.receiptPhoto.img3, imageThree);
        }
        // The weight comes from the argument, not the kept bean. A value of "0" is shown as empty
        // so the field's hint appears. It is filled only on the first call, so typed text survives
        // redraws.
        if (firstLoad) {
            mOutWeight.setText("0".equals(receiptPhoto.outWeight) ? null : receiptPhoto.outWeight);
        }
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void updateSuccess() {
        // Event 1004 asks subscribers to refresh before the screen closes.
        RxBus.getDefault().post(new RefreshEvent(1004));
        ToastUtil.showToast(R.string.update_photo_success);
        finish();
    }

    @Override
    public void uploadSuccess(int requestCode, int index, String imgPath) {
        if (receiptPhoto == null) {
            return;
        }
        // An unknown code leaves the bean unchanged, but the images are still redrawn.
        switch (requestCode) {
            case REQUEST_IMAGE_ONE:
                receiptPhoto.img1 = imgPath;
                break;
            case REQUEST_IMAGE_TWO:
                receiptPhoto.img2 = imgPath;
                break;
            case REQUEST_IMAGE_THREE:
                receiptPhoto.img3 = imgPath;
                break;
        }
        // Redraws the images only; the weight field is left alone because this is not the first
        // load.
        setReceiptPhoto(receiptPhoto);
    }
}
