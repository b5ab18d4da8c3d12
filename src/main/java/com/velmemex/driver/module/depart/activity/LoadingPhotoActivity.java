/*
 * Shows the loading-photo rows of a shipment, lets the driver attach watermarked photos and a load
 * weight, and sends them through the presenter. Rows come from getLoadingPhoto and are shown by
 * the adapter. Taps on a row either view stored images in record mode or open a single-image
 * gallery; the picked image is stamped with the time and the last fixed address, saved, and
 * uploaded. A one-shot location client and locationStage decide what each fix does: cache it,
 * reopen the gallery, or finish a weight submission.
 */
package com.velmemex.driver.module.depart.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.module.depart.adapter.LoadingPhotoAdapter;
import com.velmemex.driver.module.depart.contract.LoadingPhotoContract;
import com.velmemex.driver.module.depart.presenter.LoadingPhotoPresenter;
import com.velmemex.driver.util.GlideEngine;
import com.velmemex.driver.util.ImageSizeUtil;
import com.velmemex.driver.util.ImageWaterMark;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.util.baidu.BaiduGeoCoderUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talnomex.driver.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 装货拍照界面
 */
public class LoadingPhotoActivity extends BaseActivity<LoadingPhotoPresenter>
    implements LoadingPhotoContract.View {

  /** 定位权限请求码 */
  private static final int REQUEST_LOCATION_PERMISSION = 1001;
  /** 装货前货物照片 */
  private static final int REQUEST_BEFORE_IMAGE = 2000;
  /** 车厢照片 */
  private static final int REQUEST_BODY_IMAGE = 2001;
  /** 装货物照片上传 */
  private static final int REQUEST_GOODS_IMAGE = 2002;
  /** 发货单上传 */
  private static final int REQUEST_SHIPPING_ORDER_IMAGE = 2003;

  /**
   * Filled by LoadingPhotoActivity_ViewBinding, which is why it is package-private rather than
   * private.
   */
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  private LoadingPhotoAdapter adapter;

  /**
   * departType comes from the launching intent (default 0) and is passed to the adapter and to
   * every presenter load and upload. recordMode turns photo taps into viewing stored images.
   */
  private int departType;
  private boolean recordMode;

  /**
   * Row index of the last child tap, -1 until the first tap; onActivityResult,
   * loadPhotoWithLocation and uploadShippingNote all read it to find their row.
   */
  private int selectedPosition = -1;

  public LocationClient mLocationClient = null;
  /**
   * Tells onReceiveLocation what to do with a fix: 1 caches it at startup, 2 finishes a weight
   * submission, and 3 caches it and then opens the before-load gallery.
   */
  private int locationStage = 0;
  /**
   * Last successful fix, used for the watermark address and to allow before-load picks; it is only
   * ever replaced, never cleared.
   */
  private BDLocation lastLocation = null;

  /**
   * Static, so it is shared by every instance of this activity.
   */
  private static DepartLoadingPhotoBean pendingItem; // 等待上传的数据
  private String inputWeight;
  private EditText weightEditText;

  @Override
  protected int getLayout() {
    return com.velmemex.driver.R.layout.activity_loading_photo;
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  /**
   * Handler on the looper of the thread that builds the activity. Message 0 finishes the delayed
   * weight submission, and message 2 opens the before-load gallery once a fix exists.
   */
  private Handler messageHandler =
      new Handler(Looper.myLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
          switch (msg.what) {
            case 0:
              dismissLoading();
              submitPhoto();
              break;
            case 1:
              msg.getData();
              break;
            // This path also requires an address string, because the watermark prints it.
            case 2:
              if (lastLocation == null || lastLocation.getAddrStr() == null) {
                ToastUtil.showToast("获取定位信息失败，不能选择图片");
              } else {
                openGallery2(REQUEST_BEFORE_IMAGE);
              }
              break;
            default:
              break;
          }
        }
      };

  @Override
  protected void initEventAndData() {
    departType = getIntent().getIntExtra("depart_type", 0);
    recordMode = getIntent().getBooleanExtra("is_record", false);

    // Any non-zero type uses the packing-photo title; type 0 leaves the title unchanged.
    if (departType != 0) {
      setTitle(com.velmemex.driver.R.string.depart_packing_photo);
    }

    String trackId = getIntent().getStringExtra("track_id");

    // The adapter starts with no data; rows arrive later through setLoadingPhoto.
    adapter = new LoadingPhotoAdapter(null, departType);
    adapter.setRecord(recordMode);
    adapter.bindToRecyclerView(mRecyclerView);

    RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, adapter);
    mPresenter.getLoadingPhoto(trackId, departType);

    // Stage 1 is set before starting, so the startup fix is only cached.
    locationStage = 1;
    initLocation();
    startLocation();
  }

  @Override
  protected void initListeners() {
    adapter.setOnItemChildClickListener(
        (baseQuickAdapter, view, position) -> {
          DepartLoadingPhotoBean item = (DepartLoadingPhotoBean) baseQuickAdapter.getItem(position);
          if (item == null) {
            return;
          }

          // Recorded before the switch so later callbacks know which row a picked image or a
          // location belongs to.
          selectedPosition = position;
          switch (view.getId()) {
            case com.velmemex.driver.R.id.before_image:
              // In record mode, a non-empty stored path opens a full-screen viewer on the files
              // host joined with that path, and an empty one shows a cannot-change toast; the
              // other three photo cases follow the same pattern.
              if (recordMode) {
                if (!TextUtils.isEmpty(item.beforeLoadCommodityImg)) {
                  SimpleImageActivity.start(mContext, "https://files.example" + item.beforeLoadCommodityImg);
                } else {
                  ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                }
              } else {
                // Before-load photos need a fix for the watermark. Without one, stage 3 restarts
                // location, and the listener opens the gallery once a fix arrives.
                if (lastLocation != null) {
                  openGallery2(REQUEST_BEFORE_IMAGE);
                } else {
                  locationStage = 3;
                  startLocation();
                }
              }
              break;
            case com.velmemex.driver.R.id.body_image:
              if (recordMode) {
                if (!TextUtils.isEmpty(item.afterLoadTruckBodyImg)) {
                  SimpleImageActivity.start(mContext, "https://files.example" + item.afterLoadTruckBodyImg);
                } else {
                  ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                }
              } else {
                openGallery2(REQUEST_BODY_IMAGE);
              }
              break;
            case com.velmemex.driver.R.id.goods_image:
              if (recordMode) {
                if (!TextUtils.isEmpty(item.afterLoadCommodityImg)) {
                  SimpleImageActivity.start(mContext, "https://files.example" + item.afterLoadCommodityImg);
                } else {
                  ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                }
              } else {
                openGallery2(REQUEST_GOODS_IMAGE);
              }
              break;
            case com.velmemex.driver.R.id.shipping_order:
              if (recordMode) {
                if (!TextUtils.isEmpty(item.afterLoadFormImg)) {
                  SimpleImageActivity.start(mContext, "https://files.example" + item.afterLoadFormImg);
                } else {
                  ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                }
              } else {
                openGallery2(REQUEST_SHIPPING_ORDER_IMAGE);
              }
              break;
            case com.velmemex.driver.R.id.upload_weight:
              // The weight is read from the EditText inside the tapped row, and the view is kept
              // so submitPhoto can clear its focus.
              weightEditText = (EditText) baseQuickAdapter.getViewByPosition(position,
                  com.velmemex.driver.R.id.enter_weight);
              inputWeight = weightEditText.getText().toString().trim();
              // Empty text or the literal "0" is rejected here; other non-numeric text is caught
              // by the BigDecimal parse below.
              if (TextUtils.isEmpty(inputWeight) || inputWeight.equals("0")) {
                ToastUtil.showToast(getString(com.velmemex.driver.R.string.order_photo_enter_weight_hint));
                return;
              }
              // Set before the checks, so both the immediate submitPhoto and the two-second
              // delayed one read this row.
              pendingItem = item;

              BigDecimal limitWeight35 = BigDecimal.valueOf(35);
              BigDecimal limitWeight50 = BigDecimal.valueOf(50);
              // This local BigDecimal shadows the String field of the same name, so the field is
              // reached through this. submitPhoto later copies the String, not the parsed value.
              BigDecimal inputWeight;
              try {
                inputWeight = new BigDecimal(this.inputWeight);
              } catch (NumberFormatException e) {
                ToastUtil.showToast(getString(com.velmemex.driver.R.string.order_photo_enter_weight_hint));
                return;
              }

              // Worked bounds: 40 is above 35 and at most 50, so the driver is warned, loading
              // shows and message 0 submits after 2000 ms. 50 still takes this branch, 50.1 is
              // refused outright, and 35 or less submits at once.
              if (inputWeight.compareTo(limitWeight35) > 0
                  && inputWeight.compareTo(limitWeight50) <= 0) {
                ToastUtil.showToast("您的装货吨位已超出核定载质量，请注意!");
                showLoading();
                messageHandler.sendEmptyMessageDelayed(0, 2000);
              } else if (inputWeight.compareTo(limitWeight50) > 0) {
                ToastUtil.showToast("您的装货吨位已超出核定载质量，请注意!");
                return;
              } else {
                submitPhoto();
              }
              break;
          }
        });
  }

  ////////////////////////////////////////百度定位///////////////////////////////////////////////////////////
  private void initLocation() {
    // Created and configured once from initEventAndData; startLocation and stopLocation reuse this
    // client.
    mLocationClient = new LocationClient(mContext);
    mLocationClient.registerLocationListener(new MyLocationListener());
    LocationClientOption option = new LocationClientOption();

    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

    option.setCoorType("bd09ll");// 设置返回的定位结果坐标系

    // A span of 0 asks for one fix per start.
    int span = 0;
    option.setScanSpan(span);// 仅定位一次

    option.setOpenGps(true);// 设置使用gps

    option.SetIgnoreCacheException(false);
    option.setIsNeedAddress(true);// 设置需要地址信息

    mLocationClient.setLocOption(option);
  }

  public class MyLocationListener extends BDAbstractLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
      //百度定位处理
      stopLocation();
      // stopLocation runs first, so every result, good or bad, ends the request; a new fix needs
      // another startLocation.
      int errorCode = location.getLocType();

      // These three location types count as a failed fix. The loading shown by a stage 2
      // submission is closed, the driver is told, and lastLocation keeps its previous value.
      if (errorCode == 62 || errorCode == 63 || errorCode == 167) {
        if (locationStage == 2) {
          dismissLoading();
        }
        ToastUtil.showToast(getString(com.velmemex.driver.R.string.order_accept_permission_location_error));
        return;
      }

      // Any stage other than 1 or 3 falls to the upload; in this code that is stage 2, set by
      // uploadShippingNote.
      if (locationStage == 1) {
        lastLocation = location;
      } else if (locationStage == 3) {
        lastLocation = location;
        messageHandler.sendEmptyMessage(2);
      } else {
        //直接上传
        loadPhotoWithLocation(location);
      }
    }
  }

  /**
   * Copies the entered weight text onto pendingItem, then either uploads it at once or starts the
   * permission route that ends in uploadShippingNote.
   */
  private void submitPhoto() {
    pendingItem.enterWeight = inputWeight;
    // A positive locationStatus sends the row without coordinates, clearing any lat, lon and
    // message it held. Zero or less needs a fresh fix, obtained after the presenter confirms
    // permission and calls grantedLocationPermission.
    if (pendingItem.locationStatus > 0) {
      pendingItem.lat = null;
      pendingItem.lon = null;
      pendingItem.locationMsg = null;
      mPresenter.loadPhoto(pendingItem, departType);
    } else {
      mPresenter.checkLocationPermissions(new RxPermissions(this));
    }
    // weightEditText is the one set by the last upload_weight tap, which is the only caller path
    // into this method.
    weightEditText.clearFocus();
  }

  /** 打开相册选择单张 */
  private void openGallery2(int requestCode) {
    // Single selection with the Android Q transform enabled; the request code comes back in
    // onActivityResult and decides which photo field the upload fills.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .selectionMode(1) // 单选
        .isAndroidQTransform(true)
        .imageEngine(GlideEngine.createGlideEngine())
        .forResult(requestCode);
  }

  private void startLocation() {
    if (mLocationClient != null) {
      mLocationClient.start();
    }
  }

  private void stopLocation() {
    // isStarted avoids stopping a client that is not running, as when onStop follows a result that
    // already stopped it.
    if (mLocationClient != null && mLocationClient.isStarted()) {
      mLocationClient.stop();
    }
  }

  private void loadPhotoWithLocation(BDLocation location) {
    // Uses the row of the last tap through selectedPosition rather than pendingItem. A missing row
    // closes the loading started by uploadShippingNote.
    DepartLoadingPhotoBean item = adapter.getItem(selectedPosition);
    if (item == null) {
      dismissLoading();
      showToast("数据异常，请稍后重试");
      return;
    }
    // The converted pair is read as longitude at index 0 and latitude at index 1. Coordinates are
    // filled only for rows whose locationStatus is 0; other rows are sent as they are.
    double[] locations = BaiduGeoCoderUtil.baiduToMars(location);
    if (item.locationStatus == 0) {
      item.locationMsg = "";
      item.lon = String.valueOf(locations[0]);
      item.lat = String.valueOf(locations[1]);
    }
    mPresenter.loadPhoto(item, departType);
  }

  private void uploadShippingNote() {
    DepartLoadingPhotoBean item = adapter.getItem(selectedPosition);
    if (item == null) {
      return;
    }
    showLoading();
    // A one-element array describes this row's shipping note to LocationOpenApi; its callbacks
    // only show a toast.
    ShippingNoteInfo[] shippingNoteInfo = new ShippingNoteInfo[1];
    ShippingNoteInfo info = new ShippingNoteInfo();
    info.setShippingNoteNumber(item.shippingNoteNumber);
    info.setSerialNumber("0000");
    info.setStartCountrySubdivisionCode(item.startCountrySubdivisionCode);
    info.setEndCountrySubdivisionCode(item.endCountrySubdivisionCode);
    shippingNoteInfo[0] = info;

    LocationOpenApi.start(
        mContext,
        shippingNoteInfo,
        new OnResultListener() {
          @Override
          public void onSuccess() {
            showToast("上传成功");
          }

          @Override
          public void onFailure(String s, String s1) {
            showToast("定位失败");
          }
        });

    // Stage 2 routes the next fix to loadPhotoWithLocation, which completes the weight submission
    // with coordinates.
    locationStage = 2;
    startLocation();
  }

  /**
   * Path of the last picked image; it is the source for the watermark, not the file that is
   * uploaded.
   */
  String imagePath = "";

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && data != null) {
      // Only the first item is used, matching the single-select gallery; a cancelled pick or an
      // empty list does nothing.
      List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
      if (selectList.size() > 0) {
        LocalMedia localMedia = selectList.get(0);
        if (localMedia != null) {
          // On Android Q and later the transformed copy's path is read, because
          // isAndroidQTransform was requested.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imagePath = localMedia.getAndroidQToPath();
          } else {
            imagePath = localMedia.getPath();
          }
          SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
          String nowDate = formatter.format(Calendar.getInstance().getTimeInMillis());
          // No watermark or upload happens without a cached fix, whether it came from startup or
          // from stage 3.
          if (lastLocation == null) {
            ToastUtil.showToast("获取定位信息失败，不能选择图片");
            return;
          }
          String addressText = lastLocation.getAddrStr();
          // The watermark has the formatted local time on one line and the cached fix's address on
          // the next.
          Bitmap bitmap = ImageWaterMark.createWatermark(ImageSizeUtil.openImage(imagePath),
              nowDate + "\n" + addressText, this);

          String imageSavePath = "";
          // Internal files are used only when external storage is both unmounted and removable;
          // otherwise the app's external files directory is used. The same file name is written
          // each time, so every pick overwrites the previous stamped image.
          if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
              Environment.isExternalStorageRemovable()) {
            imageSavePath = mContext.getFilesDir().getPath() + "/IMG_sy.jpeg";
          } else {
            imageSavePath = mContext.getExternalFilesDir(null).getPath() + "/IMG_sy.jpeg";
          }
          ImageSizeUtil.saveImage(imageSavePath, bitmap);
          // The request code and selectedPosition travel with the upload and come back in
          // uploadSuccess to place the returned path.
          mPresenter.uploadImage(this, requestCode, selectedPosition, imageSavePath);
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only this request code re-runs the presenter's permission check; other results are left to
    // the base class.
    if (requestCode == REQUEST_LOCATION_PERMISSION) {
      mPresenter.checkLocationPermissions(new RxPermissions(this));
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Stopping here ends any pending fix when the screen is hidden; locationStage keeps its value.
    stopLocation();
  }

  ////////////////////////////////////////百度定位///////////////////////////////////////////////////////////

  @Override
  public void grantedLocationPermission() {
    // A granted permission is not enough: location services must also be on before the shipping
    // note is started.
    if (!mPresenter.isLocationServicesAvailable(this)) {
      showToast("检测手机未打开GPS，请打开GPS后重试。");
      return;
    }
    uploadShippingNote();
  }

  @Override
  public void setLoadingPhoto(List<DepartLoadingPhotoBean> departLoadingPhotoBeanList) {
    // An empty list shows the no-data view instead of rows; the adapter is reattached in both
    // branches.
    if (departLoadingPhotoBeanList.size() == 0) {
      adapter.setEmptyView(com.velmemex.driver.R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
      mRecyclerView.setAdapter(adapter);
      return;
    }

    adapter.setNewData(departLoadingPhotoBeanList);
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void showError(int errorCode, String errorMsg) {
    ToastUtil.showToast(errorMsg);
    // The error view replaces the list only when no rows are loaded, so a later failed upload
    // keeps the rows visible.
    if (adapter.getData().size() == 0) {
      adapter.setEmptyView(com.velmemex.driver.R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
      mRecyclerView.setAdapter(adapter);
    }
  }

  @Override
  public void showProgress() {
    showLoading();
  }

  @Override
  public void dismissProgress() {
    dismissLoading();
  }

  @Override
  public void updateSuccess() {
    // Posts a RefreshEvent with code 1004 on the bus so subscribers can reload, then closes this
    // screen.
    RxBus.getDefault().post(new RefreshEvent(1004));
    ToastUtil.showToast(com.velmemex.driver.R.string.update_photo_success);
    finish();
  }

  @Override
  public void uploadSuccess(int requestCode, int position, String imagePath) {
    // position is the selectedPosition passed to uploadImage. A request code outside the four
    // constants changes no field but still refreshes.
    DepartLoadingPhotoBean photoBean = adapter.getData().get(position);
    switch (requestCode) {
      case REQUEST_BEFORE_IMAGE:
        photoBean.beforeLoadCommodityImg = imagePath;
        break;
      case REQUEST_BODY_IMAGE:
        photoBean.afterLoadTruckBodyImg = imagePath;
        break;
      case REQUEST_GOODS_IMAGE:
        photoBean.afterLoadCommodityImg = imagePath;
        break;
      case REQUEST_SHIPPING_ORDER_IMAGE:
        photoBean.afterLoadFormImg = imagePath;
        break;
      default:
        break;
    }
    // A full refresh redraws every row, including the one whose image changed.
    adapter.notifyDataSetChanged();
  }
}
