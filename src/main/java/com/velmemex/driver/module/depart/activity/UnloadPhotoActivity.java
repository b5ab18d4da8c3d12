/*
 * Screen where a driver uploads unloading photos for a shipment, in one of two modes chosen by the
 * depart_type extra: 0 lists DepartUnloadPhotoBean rows in UnloadPhotoAdapter, and any other value
 * lists DepartLoadingPhotoBean rows in UnloadPhotoInternalTradeAdapter. Tapping an image slot
 * either previews the stored image (record mode) or opens the picker. The picked file goes to the
 * presenter, and uploadSuccess writes the returned URL into the row remembered in currentPosition.
 * In mode 0, saving the weight takes a one-shot AMap fix, puts its coordinates on the row and then
 * submits it; updateSuccess then stops track reporting through LocationOpenApi and closes the
 * screen.
 */
package com.velmemex.driver.module.depart.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.velmemex.driver.model.bean.depart.DepartUnloadPhotoBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.module.depart.adapter.UnloadPhotoAdapter;
import com.velmemex.driver.module.depart.adapter.UnloadPhotoInternalTradeAdapter;
import com.velmemex.driver.module.depart.contract.UnloadPhotoContract;
import com.velmemex.driver.module.depart.presenter.UnloadPhotoPresenter;
import com.velmemex.driver.util.GlideEngine;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talnomex.driver.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 计划卸货照片
 */
public class UnloadPhotoActivity extends BaseActivity<UnloadPhotoPresenter> implements UnloadPhotoContract.View, AMapLocationListener {

    /**
     * Picker request codes, one per image slot of the tapped row. The code comes back unchanged
     * through onActivityResult and uploadSuccess, which uses it to pick the bean field to fill.
     * Each mode maps the four codes to different fields.
     */
    private static final int REQUEST_BEFORE_COMMODITY = 2000;
    private static final int REQUEST_BEFORE_TRUCK_BODY = 2001;
    private static final int REQUEST_AFTER_COMMODITY = 2002;
    private static final int REQUEST_AFTER_TRUCK_BODY = 2003;

    /**
     * Filled by UnloadPhotoActivity_ViewBinding; it is shown through whichever of the two adapters
     * the mode creates.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Non-null only in mode 0; every null check on it is how later code tells which mode is
     * active.
     */
    private UnloadPhotoAdapter unloadPhotoAdapter;

    /**
     * Non-null only when departType is not 0, so at most one of the two adapters exists at a time.
     */
    private UnloadPhotoInternalTradeAdapter unloadInternalTradeAdapter;

    /**
     * 0 selects the plan-unload list, and any other value selects the internal-trade list. The
     * value is also passed unchanged to every presenter load and submit call.
     */
    private int departType;
    /**
     * When true, image taps only preview existing images and never open the picker; the adapter
     * gets the same flag.
     */
    private boolean isRecord;
    /**
     * Index of the row whose child view was tapped last, -1 until the first tap. The picker result
     * and the location callback carry no row of their own, so onActivityResult, reportLocation and
     * stopLocationUpload all read this field.
     */
    private int currentPosition = -1;
    /**
     * Created in initLocation, then stopped, destroyed and set back to null by stopLocation in
     * onDestroy.
     */
    private AMapLocationClient locationClient = null;

    @Override
    protected int getLayout() {
        return com.velmemex.driver.R.layout.activity_unload_photo;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra gives 0, which selects the plan-unload mode.
        departType = getIntent().getIntExtra("depart_type", 0);

        isRecord = getIntent().getBooleanExtra("is_record", false);

        // Only non-zero modes change the title; mode 0 keeps the title the layout or base class
        // sets.
        if (departType != 0){
            setTitle(com.velmemex.driver.R.string.unpacking_photo);
        }

        // Passed to the presenter as is, so a missing extra sends null.
        String trackId = getIntent().getStringExtra("track_id");
        if (departType == 0){
            unloadPhotoAdapter = new UnloadPhotoAdapter(null);
            RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, unloadPhotoAdapter);
            unloadPhotoAdapter.setRecord(isRecord);
            // Only this adapter is bound to the RecyclerView, which lets getViewByPosition in the
            // upload_weight handler find the row's weight field.
            unloadPhotoAdapter.bindToRecyclerView(mRecyclerView);
            // 加载计划卸货照片
            mPresenter.getUnloadPhoto(trackId, departType);
        }else {
            unloadInternalTradeAdapter = new UnloadPhotoInternalTradeAdapter(null);
            RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, unloadInternalTradeAdapter);
            unloadInternalTradeAdapter.setRecord(isRecord);
            // 加载计划卸货照片
            mPresenter.getLoadingPhoto(trackId, departType);
        }

        // 检查定位权限
        mPresenter.checkLocationPermissions(new RxPermissions(this));
        // Only builds and configures the client; no fix is requested until startLocation runs.
        initLocation();
    }

    /**
     * 初始化定位
     */
    private void initLocation(){
        //初始化client
        locationClient = new AMapLocationClient(mContext);
        // Options: a single fix, no address lookup, mock locations refused, and a 10000 ms network
        // timeout.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位，不返回地址信息
        locationOption.setOnceLocation(true);
        // With a one-shot fix, each startLocation call gives one callback to onLocationChanged,
        // and the client then stops by itself.
        locationOption.setNeedAddress(false);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        locationOption.setMockEnable(false);
        // 设置超时时间
        locationOption.setHttpTimeOut(10000);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        // Listeners are attached only to the adapter initEventAndData created; the other adapter
        // is null and its block is skipped.
        if (unloadPhotoAdapter != null){
            // 计划卸货
            unloadPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // A null item means there is no valid row at this position, so currentPosition
                    // is left unchanged.
                    DepartUnloadPhotoBean unloadBean = (DepartUnloadPhotoBean) adapter.getItem(position);
                    if (unloadBean == null) {
                        return;
                    }
                    // Saved before the switch so that a later picker result or location fix
                    // updates this same row.
                    currentPosition = position;
                    switch (view.getId()){
                        // 上传卸货前照片、上传卸货后照片
                        case com.velmemex.driver.R.id.upload_before:
                        case com.velmemex.driver.R.id.upload_after:
                            // The GPS check runs before submitting, and a failed check stops the
                            // submit.
                            if (!mPresenter.isLocationServicesAvailable(UnloadPhotoActivity.this)) {
                                showToast("检测手机未打开GPS，请打开GPS后重试。");
                                return;
                            }

                            // Submits the row right away, with no location fix, unlike
                            // upload_weight below.
                            mPresenter.unloadPhoto(unloadBean, departType);
                            break;
                        // Each image slot works the same way: in record mode, prefix the stored
                        // relative path with the fixed host and open the viewer, or show a toast
                        // if the path is empty; otherwise open the picker with that slot's request
                        // code.
                        case com.velmemex.driver.R.id.before_goods:
                            if (isRecord){
                                if (!TextUtils.isEmpty(unloadBean.beforeCommodity)) {
                                    SimpleImageActivity.start(mContext, "https://driver.example" + unloadBean.beforeCommodity);
                                }else {
                                    ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                                }
                            }else {
                                openPicker(REQUEST_BEFORE_COMMODITY);
                            }
                            break;
                        case com.velmemex.driver.R.id.goods_image:
                            if (isRecord){
                                if (!TextUtils.isEmpty(unloadBean.afterCommodityImg)) {
                                    SimpleImageActivity.start(mContext, "https://driver.example" + unloadBean.afterCommodityImg);
                                }else {
                                    ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                                }
                            }else {
                                openPicker(REQUEST_AFTER_COMMODITY);
                            }
                            break;
                        case com.velmemex.driver.R.id.before_body:
                            if (isRecord){
                                if (!TextUtils.isEmpty(unloadBean.beforeTruckBodyImg)) {
                                    SimpleImageActivity.start(mContext, "https://driver.example" + unloadBean.beforeTruckBodyImg);
                                }else {
                                    ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                                }
                            }else {
                                openPicker(REQUEST_BEFORE_TRUCK_BODY);
                            }
                            break;
                        // By the code, this view maps to the after-truck-body slot and to
                        // afterTruckBodyImg.
                        case com.velmemex.driver.R.id.shipping_order:
                            if (isRecord){
                                if (!TextUtils.isEmpty(unloadBean.afterTruckBodyImg)) {
                                    SimpleImageActivity.start(mContext, "https://driver.example" + unloadBean.afterTruckBodyImg);
                                }else {
                                    ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                                }
                            }else {
                                openPicker(REQUEST_AFTER_TRUCK_BODY);
                            }
                            break;
                        case com.velmemex.driver.R.id.upload_weight:
                            // The weight is read straight from the row's EditText. Empty text or
                            // exactly "0" is rejected, while "0.0" is not equal to "0" and passes.
                            EditText editText = (EditText) adapter.getViewByPosition(position, com.velmemex.driver.R.id.out_weight);
                            String outWeight = editText.getText().toString().trim();
                            if (TextUtils.isEmpty(outWeight) || outWeight.equals("0")) {
                                ToastUtil.showToast(getString(com.velmemex.driver.R.string.order_photo_out_weight_hint));
                                return;
                            }
                            // The weight is stored on the bean before the GPS check, so the row
                            // keeps the new value even if that check then fails.
                            unloadBean.outWeight = outWeight;

                            if (!mPresenter.isLocationServicesAvailable(UnloadPhotoActivity.this)) {
                                showToast("检测手机未打开GPS，请打开GPS后重试。");
                                return;
                            }
                            // The actual submit happens later in reportLocation, after the fix
                            // arrives. onLocationChanged drops failed fixes, so a failed fix sends
                            // nothing.
                            startLocation();
                            editText.clearFocus();
                            break;
                    }
                }
            });
        }

        // Handler for the internal-trade list. It has no GPS check, no weight button and no
        // location step.
        if (unloadInternalTradeAdapter != null){
            unloadInternalTradeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    DepartLoadingPhotoBean loadBean = (DepartLoadingPhotoBean) adapter.getItem(position);
                    if (loadBean == null) {
                        return;
                    }
                    currentPosition = position;
                    switch (view.getId()){
                        // 上传卸货前照片、上传卸货后照片
                        case com.velmemex.driver.R.id.upload_before:
                        case com.velmemex.driver.R.id.upload_after:
                            // Reads the row straight from the adapter's data list by position,
                            // which is the same row as loadBean.
                            mPresenter.loadPhoto((DepartLoadingPhotoBean)unloadInternalTradeAdapter.getData().get(position), departType);
                            break;
                        // The slot-to-field mapping differs from the plan-unload list:
                        // before_goods shows afterLoadCommodityImg, goods_image
                        // afterLoadTruckBodyImg, before_body afterLoadFormImg and shipping_order
                        // beforeLoadCommodityImg. These match the fields uploadSuccess fills for
                        // the same request codes.
                        case com.velmemex.driver.R.id.before_goods:
                            if (isRecord){
                                if (!TextUtils.isEmpty(loadBean.afterLoadCommodityImg)) {
                                    SimpleImageActivity.start(mContext, "https://driver.example" + loadBean.afterLoadCommodityImg);
                                }else {
                                    ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                                }
                            }else {
                                openPicker(REQUEST_BEFORE_COMMODITY);
                            }
                            break;
                        case com.velmemex.driver.R.id.goods_image:
                            if (isRecord){
                                if (!TextUtils.isEmpty(loadBean.afterLoadTruckBodyImg)) {
                                    SimpleImageActivity.start(mContext, "https://driver.example" + loadBean.afterLoadTruckBodyImg);
                                }else {
                                    ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                                }
                            }else {
                                openPicker(REQUEST_AFTER_COMMODITY);
                            }
                            break;
                        case com.velmemex.driver.R.id.before_body:
                            if (isRecord){
                                if (!TextUtils.isEmpty(loadBean.afterLoadFormImg)) {
                                    SimpleImageActivity.start(mContext, "https://driver.example" + loadBean.afterLoadFormImg);
                                }else {
                                    ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                                }
                            }else {
                                openPicker(REQUEST_BEFORE_TRUCK_BODY);
                            }
                            break;
                        case com.velmemex.driver.R.id.shipping_order:
                            if (isRecord){
                                if (!TextUtils.isEmpty(loadBean.beforeLoadCommodityImg)) {
                                    SimpleImageActivity.start(mContext, "https://driver.example" + loadBean.beforeLoadCommodityImg);
                                }else {
                                    ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
                                }
                            }else {
                                openPicker(REQUEST_AFTER_TRUCK_BODY);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * 打开相册和相机
     *
     * @param requestCode 拍摄图片标识
     */
    private void openPicker(int requestCode) {
        // Opens images only, with one picked at a time (selection mode 1). The Android Q transform
        // fills getAndroidQToPath, which onActivityResult reads on Android 10 and later.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isAndroidQTransform(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and empty selections are ignored, and only the first selected item is
        // used.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList.size() > 0) {
                LocalMedia localMedia = localMediaList.get(0);
                if (localMedia != null){
                    String filePath;
                    // From Android 10 (Q) the transformed copy path is used; older versions use
                    // the plain path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        filePath = localMedia.getAndroidQToPath();
                    }else {
                        filePath = localMedia.getPath();
                    }
                    // The presenter gets both the slot code and currentPosition and later passes
                    // them back to uploadSuccess.
                    mPresenter.uploadImage(this, requestCode, currentPosition, filePath);
                }
            }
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
    public void showError(int type, String message){
        ToastUtil.showToast(message);
        // 空视图
        if (unloadPhotoAdapter != null && unloadPhotoAdapter.getData().size() == 0){
            unloadPhotoAdapter.setEmptyView(com.velmemex.driver.R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(unloadPhotoAdapter);
        }
    }

    @Override
    public void updateSuccess() {
        // 刷新列表
        RxBus.getDefault().post(new RefreshEvent(1004));
        // Runs after the refresh event is posted on RxBus.
        ToastUtil.showToast(com.velmemex.driver.R.string.update_photo_success);

        // 停止轨迹上传
        if (unloadPhotoAdapter != null) stopLocationUpload(); else finish();
    }

    @Override
    public void uploadSuccess(int requestCode, int position, String imageUrl){
        // position is the row index that was handed to uploadImage. The matching field is replaced
        // with the returned URL, and the whole list then redraws.
        if (unloadPhotoAdapter != null){
            DepartUnloadPhotoBean unloadBean = unloadPhotoAdapter.getData().get(position);
            switch (requestCode) {
                case REQUEST_BEFORE_COMMODITY:
                    unloadBean.beforeCommodity = imageUrl;
                    break;
                case REQUEST_BEFORE_TRUCK_BODY:
                    unloadBean.beforeTruckBodyImg = imageUrl;
                    break;
                case REQUEST_AFTER_COMMODITY:
                    unloadBean.afterCommodityImg = imageUrl;
                    break;
                case REQUEST_AFTER_TRUCK_BODY:
                    unloadBean.afterTruckBodyImg = imageUrl;
                    break;
            }
            unloadPhotoAdapter.notifyDataSetChanged();
        }

        if (unloadInternalTradeAdapter != null){
            // The same request codes are written into the internal-trade fields, using the mapping
            // the click handler uses for previews.
            DepartLoadingPhotoBean loadBean = (DepartLoadingPhotoBean) unloadInternalTradeAdapter.getData().get(position);
            switch (requestCode) {
                case REQUEST_BEFORE_COMMODITY:
                    loadBean.afterLoadCommodityImg = imageUrl;
                    break;
                case REQUEST_BEFORE_TRUCK_BODY:
                    loadBean.afterLoadFormImg = imageUrl;
                    break;
                case REQUEST_AFTER_COMMODITY:
                    loadBean.afterLoadTruckBodyImg = imageUrl;
                    break;
                case REQUEST_AFTER_TRUCK_BODY:
                    loadBean.beforeLoadCommodityImg = imageUrl;
                    break;
            }
            unloadInternalTradeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 关闭定位服务
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client after the base teardown.
        stopLocation();
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    private void stopLocation(){
        // 停止定位
        if (locationClient != null){
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    // 开始定位
    private void startLocation(){
        // Starts one fix; the result arrives in onLocationChanged.
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result or a non-zero error code counts as a failed fix. It is only logged, and
        // nothing is submitted.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            LogUtils.d("上报定位信息失败!");
            return;
        }
        reportLocation(aMapLocation);
    }

    /**
     * 上报定位信息到服务器
     */
    private void reportLocation(AMapLocation aMapLocation) {
        // getItem returns null for an out-of-range position such as -1, which ends the method
        // without a submit. Otherwise the coordinates are stored as decimal strings and the row is
        // submitted.
        DepartUnloadPhotoBean unloadBean = unloadPhotoAdapter.getItem(currentPosition);
        if (unloadBean == null) {
            return;
        }

        unloadBean.lon = String.valueOf(aMapLocation.getLongitude());
        unloadBean.lat = String.valueOf(aMapLocation.getLatitude());
        mPresenter.unloadPhoto(unloadBean, departType);
    }

    /**
     * 停止轨迹上传
     */
    private void stopLocationUpload() {
        DepartUnloadPhotoBean unloadBean = unloadPhotoAdapter.getItem(currentPosition);
        if (unloadBean == null) {
            return;
        }

        // Builds a one-element array that describes the shipment from the current row: its
        // shipping note number and its start and end subdivision codes.
        ShippingNoteInfo[] infos = new ShippingNoteInfo[1];
        ShippingNoteInfo noteInfo = new ShippingNoteInfo();
        // 物流单号
        noteInfo.setShippingNoteNumber(unloadBean.shippingNoteNumber);
        noteInfo.setSerialNumber("0000");
        noteInfo.setStartCountrySubdivisionCode(unloadBean.startCountrySubdivisionCode);
        noteInfo.setEndCountrySubdivisionCode(unloadBean.endCountrySubdivisionCode);
        infos[0] = noteInfo;

        // The callbacks only show a toast (and a log line on failure); neither of them changes any
        // state.
        LocationOpenApi.stop(mContext, infos, new OnResultListener() {
            @Override
            public void onSuccess() {
                showToast("上传成功");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LogUtils.d("上传失败,errorCode:" + errorCode + ",errorMsg:" + errorMsg);
                showToast("定位失败");
            }
        });

        // Called right after stop is requested, without waiting for onSuccess or onFailure.
        finish();
    }

    @Override
    public void setUnloadPhoto(List<DepartUnloadPhotoBean> unloadList) {
        // An empty list shows the no-data view; otherwise the new rows replace any old ones. Both
        // branches set the adapter so the list or the empty view is displayed.
        if (unloadList.size() == 0){
            unloadPhotoAdapter.setEmptyView(com.velmemex.driver.R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(unloadPhotoAdapter);
        }else {
            unloadPhotoAdapter.setNewData(unloadList);
            mRecyclerView.setAdapter(unloadPhotoAdapter);
        }
    }

    @Override
    public void setLoadingPhoto(List<DepartLoadingPhotoBean> loadList) {
        // Same flow for the internal-trade list, with the no-data view used when the list is
        // empty.
        if (loadList.size() == 0){
            unloadInternalTradeAdapter.setEmptyView(com.velmemex.driver.R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(unloadInternalTradeAdapter);
        }else {
            unloadInternalTradeAdapter.setNewData(loadList);
            mRecyclerView.setAdapter(unloadInternalTradeAdapter);
        }
    }
}
