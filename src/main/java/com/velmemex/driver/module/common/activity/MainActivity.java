/*
 * Drives the landing screen through MainPresenter. On creation it fires the banner, count and
 * verification requests, then renders each answer through the MainContract.View callbacks. Tiles
 * open the other modules, except service phone, which fetches a dictionary entry, stores the
 * number, asks for CALL_PHONE and dials through callPhone. A push message in the launch intent or
 * a later intent is forwarded by type to another screen. A verification answer can lead on to an
 * owner-verify request, which ends in a web page or a toast.
 */
package com.velmemex.driver.module.common.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.annotation.DictionaryType;
import com.velmemex.driver.model.bean.AuthStateBean;
import com.velmemex.driver.model.bean.BannerItemBean;
import com.velmemex.driver.model.bean.BizCountBean;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.OwnerVerifyBean;
import com.velmemex.driver.module.common.contract.MainContract;
import com.velmemex.driver.module.common.presenter.MainPresenter;
import com.velmemex.driver.module.depart.activity.DepartListActivity;
import com.velmemex.driver.module.find.activity.PalletListActivity;
import com.velmemex.driver.module.jpush.CustomPushMessage;
import com.velmemex.driver.module.money.activity.IncomeRecordActivity;
import com.velmemex.driver.module.money.activity.WalletActivity;
import com.velmemex.driver.module.order.activity.OrderListActivity;
import com.velmemex.driver.module.personal.activity.NoticeListActivity;
import com.velmemex.driver.module.personal.activity.PersonalActivity;
import com.velmemex.driver.module.record.activity.DepartRecordListActivity;
import com.velmemex.driver.util.BaseUtils;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * Home screen: banners, the order counts, the verification state and the entries to every part of the app.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * These views are filled by MainActivity_ViewBinding from their layout ids and set back to
     * null on unbind.
     */
    @BindView(R.id.banner_layout)
    LinearLayout bannerLayout;
    @BindView(R.id.auth_state)
    TextView authState;
    @BindView(R.id.grab_count)
    TextView grabCount;
    @BindView(R.id.accept_count)
    TextView acceptCount;
    @BindView(R.id.depart_count)
    TextView departCount;

    /**
     * Set only by setDictionary from the first service-phone entry. callPhone refuses to dial
     * while it is null or empty.
     */
    private String servicePhone;

    @Override
    protected int getLayout() {
        return R.layout.vel_activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getBanner();
        mPresenter.getAcceptCount();
        mPresenter.getAuthState();
        // Both location-permission callbacks further down are empty, so the outcome of this check
        // changes nothing on this screen.
        mPresenter.checkLocationPermissions(new RxPermissions(this));
        handlePush(getIntent());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePush(intent);
    }

    @Override
    protected void onRestart() {
        // Coming back to this screen refreshes only the counts. Banners and verification state
        // keep the values loaded at creation.
        super.onRestart();
        mPresenter.getAcceptCount();
    }

    /**
     * Routes a push only when the from-push flag is set and the message has a non-empty type. Type
     * "1" opens the order list, "2" and "3" open the notice list, and "4" opens income records;
     * any other type does nothing. The message is passed on under the same extra key.
     */
    private void handlePush(Intent intent) {
        if (!intent.getBooleanExtra(LoginActivity.ARGS_FROM_PUSH, false)) {
            return;
        }
        CustomPushMessage message = (CustomPushMessage) intent.getSerializableExtra(LoginActivity.ARGS_MESSAGE_BEAN);
        if (message == null || TextUtils.isEmpty(message.type)) {
            return;
        }
        Class<?> target;
        switch (message.type) {
            case "1":
                target = OrderListActivity.class;
                break;
            case "2":
            case "3":
                target = NoticeListActivity.class;
                break;
            case "4":
                target = IncomeRecordActivity.class;
                break;
            default:
                return;
        }
        Intent it = new Intent(this, target);
        it.putExtra(LoginActivity.ARGS_MESSAGE_BEAN, message);
        startActivity(it);
    }

    @OnClick({R.id.find_pallet, R.id.order_list, R.id.depart_list, R.id.depart_record, R.id.wallet,
            R.id.personal, R.id.service_phone, R.id.logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_pallet:
                openActivity(PalletListActivity.class);
                break;
            case R.id.order_list:
                openActivity(OrderListActivity.class);
                break;
            case R.id.depart_list:
                openActivity(DepartListActivity.class);
                break;
            case R.id.depart_record:
                openActivity(DepartRecordListActivity.class);
                break;
            case R.id.wallet:
                openActivity(WalletActivity.class);
                break;
            case R.id.personal:
                openActivity(PersonalActivity.class);
                break;
            case R.id.service_phone:
                mPresenter.getDictionary(DictionaryType.SERVICE_PHONE);
                break;
            case R.id.logout:
                BaseUtils.clearUser();
                break;
        }
    }

    @Override
    public void setBannerList(List<BannerItemBean> bannerList) {
        bannerLayout.removeAllViews();
        for (BannerItemBean item : bannerList) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setContentDescription(item.title);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            ImageLoaderUtil.getInstance().loadImage(this, item.imgUrl, imageView);
            if (!TextUtils.isEmpty(item.linkUrl)) {
                imageView.setOnClickListener(v -> CommonWebActivity.start(mContext, item.title, item.linkUrl));
            }
            bannerLayout.addView(imageView);
        }
    }

    @Override
    public void setAcceptCount(BizCountBean count) {
        grabCount.setText(String.valueOf(count.grabCount));
        acceptCount.setText(String.valueOf(count.acceptCount));
        departCount.setText(String.valueOf(count.departCount));
    }

    @Override
    public void onAuthState(AuthStateBean authBean) {
        if (authBean.getPersonState() == 2 && authBean.getDriverState() == 2) {
            authState.setText(R.string.main_auth_passed);
        } else {
            authState.setText(R.string.main_auth_not_passed);
        }
        if (authBean.getAff() != null && authBean.getAff().state == 1) {
            mPresenter.getOwnerVerify();
        }
    }

    @Override
    public void getOwnerVerifySuccess(OwnerVerifyBean bean) {
        if (!TextUtils.isEmpty(bean.getHref())) {
            CommonWebActivity.start(mContext, getString(R.string.main_owner_statement), bean.getHref());
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void setDictionary(List<DictionaryItem> items, String type) {
        if (DictionaryType.SERVICE_PHONE.equals(type) && items.size() > 0) {
            servicePhone = items.get(0).value;
            mPresenter.checkPermissions(new RxPermissions(this), Manifest.permission.CALL_PHONE, null);
        }
    }

    @Override
    public void callPhone() {
        if (TextUtils.isEmpty(servicePhone)) {
            ToastUtil.showToast("手机号码为空!");
            return;
        }
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone)));
    }

    @Override
    public void startDownload(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void grantedLocationPermission() {

    }

    @Override
    public void notGrantedPermission() {

    }

    @Override
    public void logoutSuccess() {
        openActivity(LoginActivity.class);
        finish();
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
    public void dismissProgress() {
        dismissLoading();
    }
}
