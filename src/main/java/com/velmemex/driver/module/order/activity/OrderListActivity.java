/*
 * Shows the driver's order list with pull-to-refresh, load-more and a sort popup, and turns taps
 * on row buttons into presenter calls to accept, refuse or cancel, depart, or expand a row.
 * Accepting runs in stages: the tap marks a grab as pending and asks the presenter for the
 * agreement check. A success result shows the declaration dialog. An error with request code 0
 * moves on to the location permission check, then to one Baidu location fix whose coordinates go
 * to acceptPallet. grabState, grabAcceptId and acceptAfterLocate carry that flow between the
 * callbacks, and each successful accept or refuse reloads the list with the current sort key.
 */
package com.velmemex.driver.module.order.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.order.OrderItemBean;
import com.velmemex.driver.model.http.bean.ApiOrderList;
import com.velmemex.driver.module.common.activity.CommonWebActivity;
import com.velmemex.driver.module.depart.activity.DepartActivity;
import com.velmemex.driver.module.depart.activity.DepartListActivity;
import com.velmemex.driver.module.order.adapter.OrderListAdapter;
import com.velmemex.driver.module.order.contract.OrderListContract;
import com.velmemex.driver.module.order.presenter.OrderListPresenter;
import com.velmemex.driver.util.FastClickUtils;
import com.velmemex.driver.util.JumpPermissionManagement;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SwipeRefreshHelper;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.util.depart.DepartTypeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(com.talnomex.driver.R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(com.talnomex.driver.R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;

    private OrderListAdapter orderAdapter;
    /**
     * Anchor view for the sort popup opened from the toolbar menu.
     */
    @BindView(R.id.anchor) TextView anchor;

    // receive pallet variable
    private String grabAcceptId;
    /**
     * 1 while an agreement request for a grab is pending; further grab taps are refused until
     * showError or affAgreementSuccess resets it to 0.
     */
    private int grabState = 0;

    // get location variable
    public LocationClient mLocationClient = null;
    /**
     * Set only when location permission is granted, so the listener submits an accept only for a
     * fix requested for that purpose; it is cleared before submitting so a later fix cannot
     * resubmit.
     */
    private boolean acceptAfterLocate = false;

    /**
     * Builds the client once per screen; startLocating and stopLocating check it for null, so
     * calls made before this runs do nothing.
     */
    private void initLocationClient() {
        mLocationClient = new LocationClient(mContext);
        //注册监听函数
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度
        option.setScanSpan(0);//设置发起定位请求的间隔
        option.setOpenGps(true);//设置是否使用gps
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
    }

    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stopping on every result means each start leads to a single handled callback.
            stopLocating();
            int locType = bdLocation.getLocType();
            // Any code other than these three counts as a fix, but it only triggers an accept when
            // one is pending.
            if (locType == 62 ||
                    locType == 63 ||
                    locType == 167) { // 定位出错
                ToastUtil.showToast(getString(R.string.order_accept_permission_location_error));
                showLocationPermissionDialog();
            } else { // 定位成功
                if (acceptAfterLocate && !TextUtils.isEmpty(grabAcceptId)) {
                    acceptAfterLocate = false;
                    // accept pallet after get location
                    double latitude = bdLocation.getLatitude();
                    double longitude = bdLocation.getLongitude();
                    // Coordinates are passed as strings, longitude before latitude.
                    mPresenter.acceptPallet(grabAcceptId, String.valueOf(longitude), String.valueOf(latitude));
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {


        SwipeRefreshHelper.init(mSwipeRefreshLayout, this);

        // Starts with no rows; setData supplies the first page.
        orderAdapter = new OrderListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, orderAdapter);

        orderAdapter.setOnLoadMoreListener(this, mRecyclerView);



        // The first load uses orderDate, which is also the default choice in the sort popup.
        mPresenter.loadData(new ApiOrderList("0"), "orderDate");

        initLocationClient();
    }

    @Override
    protected void initListeners() {
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderItemBean orderItemBean = (OrderItemBean) adapter.getData().get(position);
            if (orderItemBean == null) {
                return;
            }
            int id = view.getId();
            switch (id) {
                case R.id.taking_btn: // receive pallet
                    // The fast-click check runs before the pending check, so rapid taps get the
                    // first toast and taps during a slow server reply get the second.
                    if (!FastClickUtils.isNotFastClick()) {
                        ToastUtil.showToast("请不要连续点击");
                        return;
                    }
                    if (grabState != 1) {
                        // The id must be stored before affAgreement, because showError reads it
                        // from this field when the accept flow continues.
                        grabAcceptId = orderItemBean.acceptId;
                        grabState = 1;
                        mPresenter.affAgreement();
                    } else {
                        ToastUtil.showToast("请不要连续点击,等待服务器返回结果.");
                    }
                    break;
                case R.id.refuse_btn: // cancel or refuse
                    // Orders with source 1 are cancelled directly; other sources open a dialog
                    // that requires a reason.
                    if (orderItemBean.orderSource == 1) { // 抢单取消接货单不需要填写原因
                        mPresenter.cancelGrabPallet(orderItemBean.acceptId);
                    } else {
                        showRefuseDialog(orderItemBean.acceptId);
                    }
                    break;
                case R.id.depart_btn: // depart
                    // The depart type is derived from the order's type and sendType, and
                    // departSuccess receives it again to open the depart screen.
                    mPresenter.departPallet(orderItemBean.acceptId,
                            DepartTypeUtil.getDepartType(orderItemBean.type, orderItemBean.sendType));
                    break;
                case R.id.arrow_layout: // expand or shrink view
                    // Only the flag and that one row change, so the rest of the list keeps its
                    // scroll position and state.
                    orderItemBean.isExpanded = !orderItemBean.isExpanded;
                    orderAdapter.notifyItemChanged(position);
                    break;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_sort) {
            PopupMenu popupMenu = new PopupMenu(this, anchor);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()){
                        case R.id.action_order_time:
                            // Each choice reloads only when it differs from the presenter's
                            // current sort key, so picking the active sort does nothing.
                            if (!"orderDate".equals(mPresenter.getOrderBy())) {
                                mPresenter.loadData(new ApiOrderList("0"), "orderDate");
                            }
                            break;
                        case R.id.action_packing_time:
                            if (!"loadDate".equals(mPresenter.getOrderBy())) {
                                mPresenter.loadData(new ApiOrderList("0"), "loadDate");
                            }
                            break;
                        case R.id.action_price:
                            if (!"totalOut".equals(mPresenter.getOrderBy())) {
                                mPresenter.loadData(new ApiOrderList("0"), "totalOut");
                            }
                            break;
                    }
                    return false;
                }
            });
            popupMenu.inflate(R.menu.menu_order_list_sort);
            popupMenu.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setData(List<OrderItemBean> data) {
        // An empty first page clears old rows and shows the no-data view, and the adapter is set
        // on the list again.
        if (data.size() == 0) {
            orderAdapter.getData().clear();
            orderAdapter.setEmptyView(R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(orderAdapter);
        } else {
            orderAdapter.setNewData(data);
            // A page with fewer than 20 rows counts as the last one: 12 rows close load-more,
            // while exactly 20 leave it open for another request.
            if (data.size() < 20) {
                orderAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void setMoreData(List<OrderItemBean> data) {
        // An empty extra page ends load-more without adding rows.
        if (data.size() == 0) {
            orderAdapter.loadMoreEnd();
        } else {
            orderAdapter.addData(data);

            if (data.size() < 20) {
                orderAdapter.loadMoreEnd();
            } else {
                orderAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showProgress() {
        // The refreshing indicator is switched only when its state differs, and not at all before
        // the view is bound.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dismissProgress() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(int requestCode, String message) {
        // Request code 0 during a pending grab continues the accept flow instead of showing the
        // message: tapping row "A1" and getting code 0 leads to checkLocationPermission with "A1".
        if (requestCode == 0 && grabState == 1) { // affAgreement
            grabState = 0;
            if (!grabAcceptId.isEmpty()) {
                mPresenter.checkLocationPermission(new RxPermissions(mContext), grabAcceptId);
            } else { // the pallet id to receive is empty
                ToastUtil.showToast(getString(R.string.pallet_grab_pallet_id_empty));
            }
        } else {
            // Code 1 during a pending grab only clears the flag, then the message is shown like
            // any other error.
            if (requestCode == 1 && grabState == 1) {
                grabState = 0;
            }
            ToastUtil.showToast(message);
            // The error view replaces the list only when there are no rows, so rows already shown
            // stay visible after a failed refresh or load-more.
            if (orderAdapter.getData().size() == 0) {
                orderAdapter.getData().clear();
                orderAdapter.setEmptyView(R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
                mRecyclerView.setAdapter(orderAdapter);
            }
        }
    }

    @Override
    public void affAgreementSuccess(String affReleaseUrl) {
        // On success the accept does not continue; the user is sent to sign the declaration first.
        grabState = 0;
        showSignDeclarationDialog(affReleaseUrl);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads with whichever sort key is currently active.
        mPresenter.loadData(new ApiOrderList("0"), mPresenter.getOrderBy());
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreData();
    }

    @Override
    public void acceptSuccess(String msg) {
        ToastUtil.showToast("接单成功!");

        mPresenter.loadData(new ApiOrderList("0"), mPresenter.getOrderBy());
    }

    @Override
    public void refuseSuccess(String msg) {
        ToastUtil.showToast("操作成功!");

        mPresenter.loadData(new ApiOrderList("0"), mPresenter.getOrderBy());
    }

    @Override
    public void departSuccess(String acceptId, int departType) {
        ToastUtil.showToast("发车成功!");
        //先打开发车列表,返回时回到该列表

        openActivity(DepartListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("depart_type", departType);
        bundle.putString("accept_id", acceptId);
        // The depart screen receives the type and accept id under these keys.
        openActivity(DepartActivity.class, bundle);

        // Finishing removes this list from the back stack, so going back from the depart screen
        // lands on the depart list.
        finish();
    }

    @Override
    public void grantedLocationPermission(boolean isGranted, String acceptId) {
        // Without permission the accept is still sent, with null coordinates, and the dialog
        // points the user to the app settings.
        if (isGranted) {
            acceptAfterLocate = true;
            startLocating();
        } else {
            mPresenter.acceptPallet(acceptId, null, null);
            showLocationPermissionDialog();
        }
    }

    // ask the user to sign the vehicle owner declaration
    private void showSignDeclarationDialog(String url) {
        // The dialog cannot be dismissed by tapping outside, so the user must pick sign or cancel;
        // cancel leaves the grab unaccepted.
        new MaterialDialog.Builder(this)
                .title(R.string.quit_dialog_title)
                .cancelable(false)
                .content("挂靠的车辆需签署车主声明\n您还未签署车主声明，请先去车辆信息内签署")
                .positiveText("去签署")
                .positiveColorRes(R.color.colorAccent)
                .negativeText("取消")
                .negativeColorRes(R.color.colorSecondaryText)
                .onPositive((dialog, which) -> {
                    // to the web page to sign the declaration
                    CommonWebActivity.start(mContext, "车主声明", url, false);
                })
                .show();
    }

    // show the permission not granted dialog
    private void showLocationPermissionDialog() {
        // Its only button opens the system permission settings, and it cannot be dismissed by
        // tapping outside.
        new MaterialDialog.Builder(this)
                .title(R.string.permission_location_granted)
                .content(R.string.order_accept_permission_location_content)
                .positiveText(R.string.permission_location_to_set)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        JumpPermissionManagement.GoToSetting(OrderListActivity.this);
                    }
                })
                .cancelable(false)
                .show();
    }

    // ask for the reason to refuse a pallet
    private void showRefuseDialog(String acceptId) {
        new MaterialDialog.Builder(mContext)
                .title(R.string.order_item_order_refuse_dialog_title)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .negativeText(R.string.cancel)
                .input(R.string.order_item_order_refuse_dialog_hint, R.string.order_item_order_refuse_dialog_pre_fill, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // A reason that is blank after trimming is rejected with a toast;
                        // otherwise the trimmed text is sent.
                        if (TextUtils.isEmpty(input.toString().trim())) {
                            ToastUtil.showToast(R.string.order_item_order_refuse_hint);
                            return;
                        }
                        mPresenter.refusePallet(acceptId, input.toString().trim());
                    }
                }).show();
    }

    /**
     * start locating
     */
    private void startLocating() {
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    /**
     * stop locating
     */
    private void stopLocating() {
        // The client is stopped only when running, so the call is harmless from both
        // onReceiveLocation and onStop.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stopping here means a fix still pending when the screen is hidden never arrives, so that
        // accept is not sent.
        stopLocating();
    }
}
