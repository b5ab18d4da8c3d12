/*
 * Shows the trip tracking screen for one accepted transport order and handles the driver's actions
 * on it. initEventAndData reads the intent extras, shows one of three sections by departType (0, 1
 * or 2) and asks the presenter for the order. setOrderInfo then fills the fields, rebuilds the
 * address cards and sets the step check marks from the order's track steps. A tap either opens a
 * photo screen with a bundle built from departType, trackId and isRecord, or calls a presenter
 * method whose result comes back through a DepartContract.View callback. Navigation from an
 * address card goes through a bottom sheet, either straight to AMap or to Baidu Maps after a
 * location permission check and one location fix.
 */
package com.velmemex.driver.module.depart.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.NaviPara;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velmemex.driver.R;
import com.velmemex.driver.app.App;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.SingResp;
import com.velmemex.driver.model.bean.depart.DepartFeeItem;
import com.velmemex.driver.model.bean.depart.DepartTrackStepItem;
import com.velmemex.driver.model.bean.depart.OrderDetailBean;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.common.activity.CommonWebActivity;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.module.depart.contract.DepartContract;
import com.velmemex.driver.module.depart.presenter.DepartPresenter;
import com.velmemex.driver.util.JumpPermissionManagement;
import com.velmemex.driver.util.SystemUtil;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.util.amap.GeoCoderUtil;
import com.velmemex.driver.util.amap.MapUtils;
import com.velmemex.driver.widget.item.ArrivalPortItem;
import com.velmemex.driver.widget.item.BaseNavigationItemLayout;
import com.velmemex.driver.widget.item.DeliveryAddressItem;
import com.velmemex.driver.widget.item.LoadingAddressItem;
import com.velmemex.driver.widget.item.ReturnYardItem;
import com.velmemex.driver.widget.item.UnpackingAddressItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程追踪
 */

public class DepartActivity extends BaseActivity<DepartPresenter> implements DepartContract.View, BaseNavigationItemLayout.OnNavigationButtonClickListener {
    /**
     * Intent extra keys read in initEventAndData; onClick writes the same literal strings for
     * depart_type, track_id and is_record into the bundle it passes to the photo screens.
     */
    public static final String ARGS_DEPART_TYPE = "depart_type";
    public static final String ARGS_PALLET_NO = "pallet_no";
    public static final String ARGS_IS_RECORD = "is_record";// 是否是轨迹补录
    public static final String ARGS_ACCEPT_ID = "accept_id";
    public static final String ARGS_TRACK_ID = "track_id";// 轨迹id
    /**
     * ButterKnife fills these fields from the given view ids; which of them show depends on
     * departType, set first in initEventAndData and again in setOrderInfo.
     */
    @BindView(R.id.ban_no)
    TextView banNo;
    @BindView(R.id.box_count)
    TextView boxCount;
    @BindView(R.id.box_count_layout)
    LinearLayout boxCountLayout;
    @BindView(R.id.box_count_title)
    TextView boxCountTitle;
    @BindView(R.id.box_no)
    TextView boxNo;
    @BindView(R.id.box_type)
    TextView boxType;
    @BindView(R.id.box_type_layout)
    LinearLayout boxTypeLayout;
    @BindView(R.id.box_type_title)
    TextView boxTypeTitle;
    @BindView(R.id.complete_btn)
    LinearLayout completeBtn;
    @BindView(R.id.complete_text)
    TextView completeText;

    /**
     * The contract step's check mark. Its visibility also decides what a tap on sign_contract does
     * in onClick: fetch the signed contract, or start a bank check.
     */
    @BindView(R.id.contract_cb)
    ImageView contractSign;
    @BindView(R.id.domestic_trade_layout)
    LinearLayout domesticTradeLayout;
    @BindView(R.id.extract_no)
    TextView extractNo;
    @BindView(R.id.fee_detail_btn)
    TextView feeDetailBtn;
    @BindView(R.id.goods_name)
    TextView goodsName;

    /**
     * Check marks for the land transport steps, driven by the codes "exception", "load" and
     * "receipt" when departType is 0.
     */
    @BindView(R.id.abnormal_cb)
    ImageView landAbnormal;
    @BindView(R.id.loading_cb)
    ImageView landLoadingCb;
    @BindView(R.id.receipt_cb)
    ImageView landReceipt;

    /**
     * Holds the address cards built in setOrderInfo. It is emptied before each rebuild, so
     * reloading the order does not stack duplicate cards.
     */
    @BindView(R.id.container)
    LinearLayout mAddressContainer;

    /**
     * Hidden in record mode (isRecord) together with the section's photo hint.
     */
    @BindView(R.id.control_layout)
    LinearLayout mControlLayout;
    @BindView(R.id.order_code)
    TextView orderCode;

    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.order_type_title)
    TextView orderTypeTitle;
    @BindView(R.id.other_time)
    TextView otherTime;
    @BindView(R.id.other_time_layout)
    LinearLayout otherTimeLayout;
    @BindView(R.id.other_time_line)
    View otherTimeLine;
    @BindView(R.id.packing_time)
    TextView packingTime;

    /**
     * Step marks for the port sections: the plain names are used when departType is 1, the
     * Domestic ones when departType is 2.
     */
    @BindView(R.id.abnormal_cb_shipment)
    ImageView portAbnormal;
    @BindView(R.id.abnormal_cb_domestic)
    ImageView portAbnormalDomestic;
    @BindView(R.id.loading_cb_shipment)
    ImageView portLoading;
    @BindView(R.id.arrival_cb_shipment)
    ImageView portArrival;
    @BindView(R.id.receipt_cb_shipment)
    ImageView portReceipt;
    @BindView(R.id.unload_cb_domestic)
    ImageView portUnloadDomestic;
    @BindView(R.id.receipt_cb_domestic)
    ImageView portReceiptDomestic;
    @BindView(R.id.suitcase_cb_shipment)
    ImageView portSuitcase;
    @BindView(R.id.suitcase_cb_domestic)
    ImageView portSuitcaseDomestic;

    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remark_title)
    TextView remarkTitle;
    @BindView(R.id.time_title)
    TextView timeTitle;

    @BindView(R.id.total_weight)
    TextView totalWeight;
    @BindView(R.id.vessel)
    TextView vessel;
    @BindView(R.id.layout_vessel_voyage)
    LinearLayout vesselVoyageLayout;
    @BindView(R.id.line_vessel_voyage)
    View vesselVoyageLine;
    @BindView(R.id.voyage)
    TextView voyage;

    // 0：陆运，1：内贸起运港，2：内贸目的港
    private int departType;

    /**
     * Taken from the intent and, if empty, filled from the order in setOrderInfo; the fee detail
     * button does nothing while it stays empty.
     */
    private String palletNo;
    /**
     * In record mode the photo hint and the control layout are hidden, and the flag is passed on
     * to every photo screen.
     */
    private boolean isRecord = false;
    /**
     * Both stay null until setOrderInfo runs. sign_contract returns early while orderNo is empty,
     * but a photo tap before the order loads passes a null track_id.
     */
    private String trackId, orderNo;
    /**
     * Key for both getOrderInfo and finishPallet, so one intent extra drives loading and
     * completing the order.
     */
    private String acceptId;
    /**
     * Set once a contract signing page is opened; onResume reloads the order one time and clears
     * it.
     */
    private boolean needRefresh = false;

    @Override
    protected int getLayout() {
        return (R.layout.activity_depart);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Created in initLocation and idle until startLocation runs. The listener stops it on its
     * first result, and onStop stops it as well.
     */
    public LocationClient mLocationClient = null;

    /**
     * Destination held between grantedLocationPermission and the location callback. It is set when
     * permission is granted and nulled when it is refused, so a later fix does not open
     * navigation.
     */
    private LatLng targetLatLng;

    /**
     * Configures a one-shot, high-accuracy location client but does not start it. Its coordinates
     * match the Baidu LatLng destination that openBaiduNavi receives. startLocation must be called
     * before any fix arrives.
     */
    private void initLocation() {
        //声明LocationClient类
        mLocationClient = new LocationClient(mContext);
        // The listener is registered before any start, so the first fix reaches
        // MyLocationListener.
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");

        option.setScanSpan(0);//设置为0，代表单次定位

        option.setOpenGps(true);//使用gps

        option.SetIgnoreCacheException(false);

        mLocationClient.setLocOption(option);
    }

    /**
     * Takes each fix, stops the client, then either reports a failure with the settings dialog or
     * opens Baidu navigation from the current position to targetLatLng.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stopping first means the next navigation request starts the client again through
            // startLocation instead of finding it already running.
            stopLocation();

            // 62、63、167 为定位失败
            int locType = bdLocation.getLocType();
            if (locType == 62 || locType == 63 || locType == 167) {
                ToastUtil.showToast(getString(R.string.order_accept_permission_location_error));
                showLocationPermissionDialog();
            } else {
                double latitude = bdLocation.getLatitude();//纬度
                double longitude = bdLocation.getLongitude();//经度

                // A null target means no destination is pending, so the fix is dropped without
                // opening navigation.
                if (targetLatLng != null) {
                    openBaiduNavi(new LatLng(latitude, longitude), targetLatLng);
                }
            }
        }
    }

    /**
     * The dialog is not cancelable and has no negative button, so the back key and outside taps do
     * not close it; the driver has to go through the settings button.
     */
    private void showLocationPermissionDialog() {
        new MaterialDialog.Builder(DepartActivity.this)
                .title(R.string.permission_location_granted)
                .content(R.string.baidu_navigation_permission_location_content)
                .positiveText(R.string.permission_location_to_set)
                .onPositive((dialog, which) -> {
                    JumpPermissionManagement.GoToSetting(DepartActivity.this);
                }).cancelable(false)
                .show();
    }

    /**
     * Reads the extras, shows the section for departType, then requests the order and prepares the
     * location client. The views it hides or retitles here are filled later by setOrderInfo, the
     * view callback that takes the order detail.
     */
    @Override
    protected void initEventAndData() {
        ViewGroup landTransportationLayout;
        ViewGroup distributionPortLayout;
        ViewGroup destinationPortLayout;

        // A missing extra falls back to 0, so the screen then behaves as land transport.
        departType = getIntent().getIntExtra(ARGS_DEPART_TYPE, 0);

        palletNo = getIntent().getStringExtra(ARGS_PALLET_NO);
        isRecord = getIntent().getBooleanExtra(ARGS_IS_RECORD, false);
        acceptId = getIntent().getStringExtra(ARGS_ACCEPT_ID);

        // Each known case picks exactly one section to show. An unknown type leaves all three
        // null, so no section is shown and the title views keep their layout text.
        switch (departType) {
            case 0:
                landTransportationLayout = findViewById(R.id.land_transportation_layout);
                distributionPortLayout = null;
                destinationPortLayout = null;

                // Land transport has no vessel, voyage or box type. setOrderInfo fills the box
                // count row from totalBulk for type 0, which is why that row's title changes here.
                vesselVoyageLayout.setVisibility(View.GONE);
                vesselVoyageLine.setVisibility(View.GONE);

                boxTypeLayout.setVisibility(View.GONE);
                timeTitle.setText(R.string.depart_packing_time2);
                boxCountTitle.setText(R.string.depart_box_size);
                remarkTitle.setText(R.string.depart_pallet_remark);
                domesticTradeLayout.setVisibility(View.GONE);
                break;
            case 1:
                landTransportationLayout = null;
                distributionPortLayout = findViewById(R.id.port_shipment_layout);
                destinationPortLayout = null;

                timeTitle.setText(R.string.depart_packing_time);
                remarkTitle.setText(R.string.depart_pallet_remark);
                domesticTradeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                landTransportationLayout = null;
                distributionPortLayout = null;
                destinationPortLayout = findViewById(R.id.port_destination_layout);

                timeTitle.setText(R.string.order_item_port_loading_time);
                remarkTitle.setText(R.string.depart_pallet_remark);
                domesticTradeLayout.setVisibility(View.VISIBLE);
                break;
            default:
                landTransportationLayout = null;
                distributionPortLayout = null;
                destinationPortLayout = null;
                break;
        }

        // In record mode each section hides its photo hint and the control layout. Only the one
        // non-null section's block runs.
        if (null != landTransportationLayout) {
            landTransportationLayout.setVisibility(View.VISIBLE);
            if (isRecord) {
                ((TextView) landTransportationLayout.findViewById(R.id.photo_hint)).setVisibility(View.GONE);
                mControlLayout.setVisibility(View.GONE);
            }
        }
        if (null != distributionPortLayout) {
            distributionPortLayout.setVisibility(View.VISIBLE);
            if (isRecord) {
                ((TextView) distributionPortLayout.findViewById(R.id.photo_hint)).setVisibility(View.GONE);
                mControlLayout.setVisibility(View.GONE);
            }
        }
        if (null != destinationPortLayout) {
            destinationPortLayout.setVisibility(View.VISIBLE);
            if (isRecord) {
                ((TextView) destinationPortLayout.findViewById(R.id.photo_hint)).setVisibility(View.GONE);
                mControlLayout.setVisibility(View.GONE);
            }
        }

        // Runs before initLocation. Navigation can only start from a card that setOrderInfo adds,
        // and that happens after the client is configured here.
        mPresenter.getOrderInfo(acceptId);

        initLocation();
    }

    /**
     * One handler covers every tappable id. The photo screens share the bundle built below, while
     * the complete, fee, service and contract taps go to the presenter.
     */
    @OnClick({R.id.receipt_photo, R.id.abnormal_photo, R.id.complete_btn,
            R.id.fee_detail_btn, R.id.call_service, R.id.sign_contract, R.id.loading_photo,
            R.id.arrival_port_photo, R.id.abnormal_photo_port, R.id.receipt_photo_port,
            R.id.unload_photo_domestic, R.id.abnormal_photo_domestic, R.id.receipt_photo_domestic,
            R.id.suitcase_photo_port, R.id.suitcase_photo_domestic,
            R.id.loading_photo_port})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Built on every tap, so it carries the trackId that is current at that moment, which is
        // null before the order loads.
        bundle.putInt("depart_type", departType);
        bundle.putString("track_id", trackId);
        bundle.putBoolean("is_record", isRecord);

        switch (view.getId()) {
            case R.id.receipt_photo:
            case R.id.receipt_photo_port:
            case R.id.receipt_photo_domestic:
                // 收货回单
                openActivity(ReceiptPhotoActivity.class, bundle);
                break;
            case R.id.abnormal_photo:
            case R.id.abnormal_photo_port:
            case R.id.abnormal_photo_domestic:
                // 异常照片
                openActivity(DepartAbnormalPhotoActivity.class, bundle);
                break;
            case R.id.complete_btn:
                // On success the presenter's result comes back through finishSuccess, which
                // disables this button.
                mPresenter.finishPallet(acceptId);
                break;
            case R.id.fee_detail_btn:
                // An empty palletNo ignores the tap. For example, if the screen opens without a
                // pallet number and the order also has none, nothing happens.
                if (!TextUtils.isEmpty(palletNo)) {
                    mPresenter.getFeeInfo(palletNo);
                }
                break;
            case R.id.call_service:
                // Passes a null phone, unlike onPhoneClick, which passes the number shown on a
                // card.
                mPresenter.checkPermissions(new RxPermissions(DepartActivity.this), null);
                break;
            case R.id.sign_contract:
                // orderNo is set only in setOrderInfo, so this tap does nothing until the order
                // has loaded.
                if (TextUtils.isEmpty(orderNo)) {
                    return;
                }
                // The mark is visible only when the order's contract step status was true. In that
                // case the signed images are fetched; otherwise signing starts with a bank check.
                if (contractSign.getVisibility() == View.VISIBLE) {
                    mPresenter.getOrderSignedContract(orderNo);
                } else {
                    mPresenter.bankCheck(orderNo);
                }
                break;
            case R.id.loading_photo:
            case R.id.loading_photo_port:
                // 装柜照片
                openActivity(LoadingPhotoActivity.class, bundle);
                break;
            case R.id.arrival_port_photo:
                // 到港照片
                openActivity(DepartArrivalPortActivity.class, bundle);
                break;
            case R.id.suitcase_photo_port:
            case R.id.suitcase_photo_domestic:
                openActivity(DepartSuitcasePhotoActivity.class, bundle);
                break;
            case R.id.unload_photo_domestic:
                // 拆箱过程
                openActivity(UnloadPhotoActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the geocoder singleton is released here; the location client is stopped in onStop.
        GeoCoderUtil.getInstance().release();
    }

    @Override
    public void onNaviBtnClick(final Double latitude, final Double longitude) {
        showNavigationTypeDialog(latitude, longitude);
    }

    private void showNavigationTypeDialog(final Double latitude, final Double longitude) {
        // Builds a new bottom sheet on every tap. Each of its three buttons dismisses it after
        // acting.
        View mBottomLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_navigation_type_control, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(mBottomLayout);
        bottomSheetDialog.show();

        mBottomLayout.findViewById(R.id.amap_navigation).setOnClickListener(view -> {
            // The converted pair is read as latitude at index 0 and longitude at index 1, the same
            // order the AMap LatLng constructor takes.
            double[] location = MapUtils.bdToGaoDe(latitude, longitude);
            startAMapNavigation(new com.amap.api.maps.model.LatLng(location[0], location[1]));
            bottomSheetDialog.dismiss();
        });
        mBottomLayout.findViewById(R.id.baidu_navigation).setOnClickListener(view -> {
            // If Baidu Maps is installed, the presenter checks permission. The result arrives in
            // grantedLocationPermission, which starts a fix, and the listener then opens
            // navigation. If it is not installed, an install hint is shown.
            if (SystemUtil.checkPackage(mContext, "com.baidu.BaiduMap")) {
                mPresenter.checkLocationPermission(new RxPermissions(mContext), new LatLng(latitude, longitude));
            } else {
                showBaiduInstallHint();
            }
            bottomSheetDialog.dismiss();
        });
        mBottomLayout.findViewById(R.id.cancel_btn).setOnClickListener(view -> bottomSheetDialog.dismiss());
    }

    //打开百度地图
    private void openBaiduNavi(LatLng mLatLng, LatLng end) {
        // The start point is the current fix and the end point is the card's point, both in
        // bd09ll. A failure to open Baidu Maps becomes a toast instead of a crash.
        NaviParaOption para = new NaviParaOption()
                .startPoint(mLatLng).endPoint(end);
        try {
            BaiduMapNavigation.openBaiduMapNavi(para, App.getInstance());
        } catch (Exception e) {
            ToastUtil.showToast("百度地图调用失败");
            e.printStackTrace();
        }
    }

    /*
     *停止定位
     */
    private void stopLocation() {
        // Covers both a client that was never created and one that is already stopped, so onStop
        // and the listener can both call it without stopping twice.
        if (null != mLocationClient && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    /*
     * 开始定位
     */
    private void startLocation() {
        // Without initLocation the client is null and the call does nothing, so no fix and no
        // navigation follow.
        if (null != mLocationClient) {
            mLocationClient.start();
        }
    }

    /*
     * 配置导航的终点并打开高德地图
     */
    public void startAMapNavigation(com.amap.api.maps.model.LatLng target) {
        // Only the target is set; AMap navigates from its own current position. An AMapException
        // from openAMapNavi leads to a dialog whose positive button calls
        // AMapUtils.getLatestAMapApp.
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(target);
        naviPara.setNaviStyle(4);
        try {
            AMapUtils.openAMapNavi(naviPara, App.getInstance());
        } catch (AMapException e) {
            new MaterialDialog.Builder(DepartActivity.this)
                    .title(R.string.amap_install_hint_title)
                    .content(R.string.amap_install_hint_content)
                    .positiveText(R.string.ensure)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, which) -> AMapUtils.getLatestAMapApp(App.getInstance()))
                    .build().show();
        }

    }

    private void showBaiduInstallHint() {
        // The positive button opens the app store page for the Baidu Maps package through
        // SystemUtil.goAppShop.
        new MaterialDialog.Builder(mContext)
                .title(R.string.baidu_install_hint_title)
                .content(R.string.amap_install_hint_content)
                .positiveText(R.string.ensure)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> SystemUtil.goAppShop(mContext, "com.baidu.BaiduMap"))
                .build().show();
    }

    @Override
    public void onPhoneClick(String phone) {
        // Uses the same presenter permission path as the service button, but with the card's
        // number instead of null.
        mPresenter.checkPermissions(new RxPermissions(DepartActivity.this), phone);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void dismissProgress() {
        dismissLoading();
    }

    /**
     * Fills the screen from one order. Shared fields come first, then address cards and step marks
     * by departType, then the unit price override when orderSource is 1. It can run again from
     * onResume, so it clears the cards before adding new ones.
     */
    @Override
    public void setOrderInfo(OrderDetailBean orderDetailBean) {
        // A null order leaves the screen as it was.
        if (orderDetailBean == null) {
            return;
        }

        if (mAddressContainer.getChildCount() > 0) {
            mAddressContainer.removeAllViews();
        }

        orderNo = orderDetailBean.orderNo;
        // the order list opens this screen without a pallet no., so the fee detail takes the order's
        if (TextUtils.isEmpty(palletNo)) palletNo = orderDetailBean.palletNo;

        // acceptStatus "4" shows 已完成 and disables the button; any other value shows 完成 and keeps
        // it enabled.
        completeText.setText("4".equals(orderDetailBean.acceptStatus) ? "已完成" : "完成");
        completeBtn.setEnabled(!"4".equals(orderDetailBean.acceptStatus));

        // Stored for the bundle that onClick passes to the photo screens.
        trackId = orderDetailBean.trackId;

        orderCode.setText(orderDetailBean.orderNo);
        goodsName.setText(orderDetailBean.commodityName);
        // For land transport totalBulk goes into the box count. Otherwise contType goes into the
        // box type and contSize into the box count.
        if (departType == 0) {
            boxCount.setText(orderDetailBean.totalBulk);
        } else {
            boxType.setText(orderDetailBean.contType);
            boxCount.setText(orderDetailBean.contSize);
        }
        // An empty weight shows "无"; any other value is passed through order_item_weight_format.
        totalWeight.setText(TextUtils.isEmpty(orderDetailBean.totalWeight) ? "无" : getString(R.string.order_item_weight_format, orderDetailBean.totalWeight));
        vessel.setText(orderDetailBean.shipName);
        voyage.setText(orderDetailBean.voyageNo);

        packingTime.setText(orderDetailBean.loadDate);
        remark.setText(!TextUtils.isEmpty(orderDetailBean.remark) ? orderDetailBean.remark : "无");
        extractNo.setText(orderDetailBean.extractNo);
        boxNo.setText(orderDetailBean.boxNo);
        banNo.setText(orderDetailBean.banNo);


        // isGrab greater than 0 shows the fee button; 0 or less hides it.
        feeDetailBtn.setVisibility(orderDetailBean.isGrab > 0 ? View.VISIBLE : View.GONE);

        // Locals shared by all three cases below, each of which reuses them.
        List<OrderItemAddressBean> receiveAddrBos;
        List<OrderItemAddressBean> loadAddrBos;
        OrderItemAddressBean addrBo;
        UnpackingAddressItem unpackingAddressItem;
        int size;
        switch (departType) {
            case 0:
                orderType.setText(R.string.order_item_type_land_transportation);

                loadAddrBos = orderDetailBean.loadAddrBos;
                if (loadAddrBos != null) {
                    // A single load address gets the plain title. Several get numbered titles from
                    // i + 1, so three addresses are titled 1, 2 and 3. An empty list takes the
                    // else branch and adds nothing.
                    if (loadAddrBos.size() == 1) {
                        addrBo = orderDetailBean.loadAddrBos.get(0);
                        // The title is written into the order's own address bean before setData,
                        // so the card reads it from the bean.
                        addrBo.title = mContext.getString(R.string.order_item_loading_address);

                        LoadingAddressItem loadingLoadAddressItem = new LoadingAddressItem(this);
                        loadingLoadAddressItem.setData(addrBo);
                        loadingLoadAddressItem.setNavigationButtonClickListener(this);
                        mAddressContainer.addView(loadingLoadAddressItem);
                    } else {
                        for (int i = 0; i < orderDetailBean.loadAddrBos.size(); i++) {
                            addrBo = orderDetailBean.loadAddrBos.get(i);
                            addrBo.title = mContext.getString(R.string.order_item_loading_address_format, i + 1);

                            LoadingAddressItem loadingAddressItem = new LoadingAddressItem(DepartActivity.this);
                            loadingAddressItem.setData(addrBo);
                            loadingAddressItem.setNavigationButtonClickListener(this);
                            mAddressContainer.addView(loadingAddressItem);
                        }
                    }
                }
                receiveAddrBos = orderDetailBean.receiveAddrBos;
                // An empty or missing receive list adds no delivery card.
                if (receiveAddrBos != null && receiveAddrBos.size() > 0) {
                    size = orderDetailBean.receiveAddrBos.size();
                    if (size == 1) {
                        addrBo = orderDetailBean.receiveAddrBos.get(0);
                        addrBo.title = mContext.getString(R.string.order_item_delivery_address);

                        DeliveryAddressItem deliveryAddressItem = new DeliveryAddressItem(DepartActivity.this);
                        deliveryAddressItem.setData(addrBo);
                        deliveryAddressItem.setNavigationButtonClickListener(DepartActivity.this);
                        mAddressContainer.addView(deliveryAddressItem);
                    } else {
                        for (int i = 0; i < size; i++) {
                            addrBo = orderDetailBean.receiveAddrBos.get(i);
                            addrBo.title = mContext.getString(R.string.order_item_delivery_address_format, i + 1);

                            DeliveryAddressItem deliveryAddressItem = new DeliveryAddressItem(DepartActivity.this);
                            deliveryAddressItem.setData(addrBo);
                            deliveryAddressItem.setNavigationButtonClickListener(DepartActivity.this);
                            mAddressContainer.addView(deliveryAddressItem);
                        }
                    }
                }

                // Blank codes and unknown codes are skipped. A true status shows the step's mark
                // and false hides it; marks whose code is absent from the list keep whatever
                // visibility they had.
                for (DepartTrackStepItem trackStepItem : orderDetailBean.trackStepBos) {
                    String code = trackStepItem.code;
                    if (TextUtils.isEmpty(code)) {
                        continue;
                    }
                    switch (code) {
                        case "load":
                            landLoadingCb.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "contract":
                            // This mark also decides how sign_contract behaves in onClick.
                            contractSign.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "receipt":
                            landReceipt.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "exception":
                            landAbnormal.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        default:
                            break;
                    }
                }

                break;
            case 1:
                // Port of shipment: encasement addresses first, then one arrival port card built
                // from the order itself.
                orderType.setText(R.string.order_item_type_domestic_trade_port_shipment);

                loadAddrBos = orderDetailBean.loadAddrBos;
                if (loadAddrBos != null && loadAddrBos.size() > 0) {
                    size = orderDetailBean.loadAddrBos.size();
                    if (size == 1) {
                        addrBo = orderDetailBean.loadAddrBos.get(0);
                        addrBo.title = mContext.getString(R.string.order_item_encasement_address);

                        LoadingAddressItem loadingLoadAddressItem = new LoadingAddressItem(DepartActivity.this);
                        loadingLoadAddressItem.setData(addrBo);
                        loadingLoadAddressItem.setNavigationButtonClickListener(DepartActivity.this);
                        mAddressContainer.addView(loadingLoadAddressItem);
                    } else {
                        for (int i = 0; i < size; i++) {
                            addrBo = orderDetailBean.loadAddrBos.get(i);
                            addrBo.title = mContext.getString(R.string.order_item_encasement_address_format, i + 1);

                            LoadingAddressItem loadingAddressItem = new LoadingAddressItem(DepartActivity.this);
                            loadingAddressItem.setData(addrBo);
                            loadingAddressItem.setNavigationButtonClickListener(DepartActivity.this);
                            mAddressContainer.addView(loadingAddressItem);
                        }
                    }
                }

                // 到港信息
                addrBo = new OrderItemAddressBean();
                // A fresh bean, not a list item: the arrival card shows the entry port as its
                // address and the closing time as its time.
                addrBo.fullAddr = orderDetailBean.enterPort;
                addrBo.time = orderDetailBean.closingTime;
                addrBo.title = getString(R.string.arrival_port_title);
                ArrivalPortItem arrivalPortItem = new ArrivalPortItem(this);
                arrivalPortItem.setData(addrBo);
                arrivalPortItem.setNavigationButtonClickListener(this);
                mAddressContainer.addView(arrivalPortItem);

                // Port of shipment uses its own set of codes: enter, extract, receipt, load and
                // exception.
                for (DepartTrackStepItem trackStepItem : orderDetailBean.trackStepBos) {
                    String code = trackStepItem.code;
                    if (TextUtils.isEmpty(code)) {
                        continue;
                    }
                    switch (code) {
                        case "enter":
                            portArrival.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "extract":
                            portSuitcase.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "receipt":
                            portReceipt.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "load":
                            portLoading.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "exception":
                            portAbnormal.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        default:
                            break;
                    }
                }

                break;
            case 2:
                // Destination port: shows the extra time row with receiveDate, adds the unpacking
                // address cards, then ends with one return yard card.
                orderType.setText(R.string.order_item_type_domestic_trade_port_destination);

                otherTimeLine.setVisibility(View.VISIBLE);
                otherTimeLayout.setVisibility(View.VISIBLE);
                otherTime.setText(orderDetailBean.receiveDate);

                receiveAddrBos = orderDetailBean.receiveAddrBos;
                if (receiveAddrBos != null && receiveAddrBos.size() > 0) {
                    size = orderDetailBean.receiveAddrBos.size();
                    if (size == 1) {
                        addrBo = orderDetailBean.receiveAddrBos.get(0);
                        addrBo.title = mContext.getString(R.string.order_item_port_delivery_address);

                        unpackingAddressItem = new UnpackingAddressItem(this);
                        unpackingAddressItem.setData(addrBo);
                        unpackingAddressItem.setNavigationButtonClickListener(this);
                        mAddressContainer.addView(unpackingAddressItem);
                    } else {
                        for (int i = 0; i < size; i++) {
                            addrBo = orderDetailBean.receiveAddrBos.get(i);
                            addrBo.title = mContext.getString(R.string.order_item_port_delivery_address_format, i + 1);

                            unpackingAddressItem = new UnpackingAddressItem(this);
                            unpackingAddressItem.setData(addrBo);
                            unpackingAddressItem.setNavigationButtonClickListener(this);
                            mAddressContainer.addView(unpackingAddressItem);
                        }
                    }
                }
                // 还柜地址信息
                OrderItemAddressBean bean = new OrderItemAddressBean();
                // The return yard card takes the order's returnYard as its address and the order's
                // remark as its remark.
                bean.title = getString(R.string.return_yard);
                bean.fullAddr = orderDetailBean.returnYard;
                bean.remark = orderDetailBean.remark;
                ReturnYardItem returnYardItem = new ReturnYardItem(this);
                returnYardItem.setData(bean);
                returnYardItem.setNavigationButtonClickListener(this);
                mAddressContainer.addView(returnYardItem);
                // Destination port reads extract, receipt, unboxing and exception. "unboxing" is
                // the only code that none of the other cases use.
                for (DepartTrackStepItem trackStepItem : orderDetailBean.trackStepBos) {
                    String code = trackStepItem.code;
                    if (TextUtils.isEmpty(code)) {
                        continue;
                    }
                    switch (code) {
                        case "extract":
                            portSuitcaseDomestic.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "receipt":
                            portReceiptDomestic.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "unboxing":
                            portUnloadDomestic.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        case "exception":
                            portAbnormalDomestic.setVisibility(trackStepItem.status ? View.VISIBLE : View.GONE);
                            break;
                        default:
                            break;
                    }
                }

                break;
            default:
                break;
        }

        // When orderSource is 1 this overrides the order type set above. The row is retitled to
        // unit price and the box count row is hidden.
        if (orderDetailBean.orderSource == 1) {
            orderTypeTitle.setText(R.string.unit_price);
            // The suffix is "/车" when clearingForm contains "1"; otherwise, including when it is
            // null, it is "/吨". For example, unitprice 300 with clearingForm "1" shows "300/车".
            orderType.setText(orderDetailBean.unitprice + (null != orderDetailBean.clearingForm && orderDetailBean.clearingForm.contains("1") ? "/车" : "/吨"));
            orderType.setTextColor(mContext.getResources().getColor(orderDetailBean.orderSource == 1 ?
                    R.color.color_22 : R.color.color_red));

            boxCountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Every presenter error appears only as a toast of its message; the screen keeps its
        // current content.
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void setOrderContractInfo(SingResp singResp) {
        // signType 1 opens the content in the in-app web page. Any other value treats the content
        // as a URL and hands it to a browser intent.
        if (singResp.getSignType() == 1) {
            CommonWebActivity.start(mContext,
                    getString(R.string.depart_sign_contract), singResp.getContent(), true);
        } else {
            //跳浏览器
            Uri uri = Uri.parse(singResp.getContent());
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(browseIntent);
        }
        // Set after the page is launched, so the onResume that runs on return reloads the order
        // and picks up the contract step's new status.
        needRefresh = true;
    }

    @Override
    public void setOrderContractImage(List<String> imageList) {
        // The list is copied into an ArrayList for SimpleImageActivity, which opens at the first
        // image.
        SimpleImageActivity.start(mContext, new ArrayList<>(imageList), 0);
    }

    @Override
    public void setFeeInfo(List<DepartFeeItem> feeList) {
        // A null or empty list shows a toast and no dialog.
        if (feeList == null || feeList.size() == 0) {
            ToastUtil.showToast("费用明细为空！");
            return;
        }
        StringBuilder feeTextBuilder = new StringBuilder();

        // Each item becomes a "name：￥amount" line. For two items A 10 and B 5 the text is
        // "A：￥10\nB：￥5", because the last item appends "" instead of a newline.
        for (int index = 0; index < feeList.size(); index++) {
            DepartFeeItem feeItem = feeList.get(index);
            feeTextBuilder
                    .append(feeItem.feeName)
                    .append("：￥").append(feeItem.amount)
                    .append(index == feeList.size() - 1 ? "" : "\n");
        }

        new MaterialDialog.Builder(DepartActivity.this)
                .title(R.string.fee_detail)
                .content(feeTextBuilder.toString())
                .positiveText(R.string.ensure)
                .show();
    }

    @Override
    public void finishSuccess(String message) {
        ToastUtil.showToast(message);
        // Matches what setOrderInfo shows for acceptStatus "4", so the button stays disabled
        // without reloading the order.
        completeText.setText("已完成");
        completeBtn.setEnabled(false);

        // Posted on the app-wide RxBus for whichever screens subscribe to RefreshEvent.
        RxBus.getDefault().post(new RefreshEvent(1003));
    }

    @Override
    public void setDictionary(List<DictionaryItem> data, String type) {
        // Only the type "service_phone" with at least one item shows the call dialog, using the
        // first item's value. Any other type, or an empty list, shows the failure toast.
        if (type.equals("service_phone") && data.size() > 0)
            showCallDialog(data.get(0).value);
        else
            ToastUtil.showToast("获取客服电话失败！");
    }

    private void showCallDialog(String phone) {
        // Asks for confirmation first; the call starts only on the positive button.
        new MaterialDialog.Builder(this)
                .content(phone)
                .positiveText(R.string.call_mobile)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        callPhone(phone);
                    }
                })
                .show();
    }

    @Override
    public void callPhone(String phone) {
        // ACTION_CALL dials at once. An empty number returns silently, and any exception thrown
        // when starting the call, such as a missing call permission or no app to handle it,
        // becomes a toast.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(R.string.call_phone_not_available);
            e.printStackTrace();
        }
    }


    @Override
    public void grantedLocationPermission(boolean granted, LatLng targetLatLng) {
        // The presenter's permission result. A grant stores the target and starts one fix; a
        // refusal clears the target and shows the settings dialog.
        if (granted) {
            // Stored before startLocation, because the listener reads targetLatLng when the fix
            // arrives.
            this.targetLatLng = targetLatLng;
            startLocation();
        } else {
            this.targetLatLng = null;
            showLocationPermissionDialog();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops a fix still in progress when the screen leaves the foreground, so navigation does
        // not open later in the background.
        stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a contract signing page was opened. Clearing the flag stops later
        // resumes from reloading again.
        if (needRefresh) {
            mPresenter.getOrderInfo(acceptId);
            needRefresh = false;
        }
    }
}
