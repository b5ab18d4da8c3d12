/*
 * Personal-center screen that shows the driver's profile, order and income totals and unread
 * notice count, and sends taps on to the feature screens. On every resume it reads the login_state
 * preference. When logged in, it asks the presenter for user info, which comes back through
 * setUserInfo; when logged out, it resets the view through logoutSuccess. Most entries open their
 * screen only when logged in and open LoginActivity otherwise. For the update check, the download
 * button passes the URL to the presenter's permission check, and startDownload is the callback
 * that fetches the APK.
 */
package com.velmemex.driver.module.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.module.common.activity.AboutUsActivity;
import com.velmemex.driver.module.common.activity.ChangePasswordActivity;
import com.velmemex.driver.module.common.activity.LoginActivity;
import com.velmemex.driver.module.personal.contract.PersonalContract;
import com.velmemex.driver.module.personal.presenter.PersonalPresenter;
import com.velmemex.driver.util.BaseUtils;
import com.velmemex.driver.util.SettingUtils;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 功能：个人中心
 */

public class PersonalActivity extends BaseActivity<PersonalPresenter>
        implements PersonalContract.View {

    @BindView(R.id.notice_count)
    TextView mNoticeCount;
    @BindView(R.id.avatar)
    RoundedImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.plate_number)
    TextView plateNumber;
    @BindView(R.id.total_order)
    TextView totalOrder;
    @BindView(R.id.total_income)
    TextView totalIncome;
    @BindView(R.id.quit_login_btn)
    Button quitLoginBtn;
    @BindView(R.id.change_psw_layout)
    RelativeLayout changePswLayout;
    @BindView(R.id.check_version_layout)
    RelativeLayout checkVersionLayout;
    @BindView(R.id.about_us_layout)
    RelativeLayout aboutUsLayout;
    @BindView(com.talnomex.driver.R.id.rl_complain_advice)
    RelativeLayout rl_complain_advice;
    private int verificationStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
    }


    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        totalOrder.setText(userInfo.grabNum);
        plateNumber.setText(TextUtils.isEmpty(userInfo.plateNo) ? getString(R.string.plate_number_empty) : userInfo.plateNo);
        // The income value is inserted into the total_income_format string resource.
        totalIncome.setText(getString(R.string.total_income_format, userInfo.grabIncome));
        // Only status 2 shows the real name; any other value shows the prompt to verify.
        if (userInfo.verificationStatus == 2) {
            nickname.setText(userInfo.realName);
        } else {
            nickname.setText(R.string.click_to_verification);
        }
        mobile.setText(userInfo.mobile);
        quitLoginBtn.setVisibility(View.VISIBLE);
        verificationStatus = userInfo.verificationStatus;
        // A count of 0 hides the badge; any other value shows it with the number, for example 3
        // shows "3".
        mNoticeCount.setVisibility(userInfo.mesNum == 0 ? View.GONE : View.VISIBLE);
        mNoticeCount.setText(String.valueOf(userInfo.mesNum));
    }

    @Override
    public void setNoticeCount(String count) {
        mNoticeCount.setText(count);
        // The badge is hidden only when the text is exactly "0"; for example "5" shows the badge
        // reading 5.
        mNoticeCount.setVisibility("0".equals(count) ? View.GONE : View.VISIBLE);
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
    public void showError(int errorCode, String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The complaint entry's id comes from com.talnomex.driver.R, the others from
     * com.velmemex.driver.R.
     */
    @OnClick({R.id.user_info_layout, R.id.running_route_layout, R.id.change_psw_layout,
            R.id.notice_layout, R.id.check_version_layout, R.id.about_us_layout,
            R.id.quit_login_btn, com.talnomex.driver.R.id.rl_complain_advice})
    public void onClick(View v) {
        // The login state is read again on each click, so a login or logout done elsewhere takes
        // effect on the next tap.
        boolean loginState = SpUtil.getInstance().getBoolean("login_state", false);
        switch (v.getId()) {
            case R.id.user_info_layout://个人信息
                if (loginState) {
                    openActivity(PersonalMessageActivity.class);

                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.running_route_layout://运营路线
                if (loginState) {
                    openActivity(RunningRouteActivity.class);
                } else {
                    openActivity(LoginActivity.class);

                }
                break;
            case R.id.notice_layout://通知
                if (loginState) {
                    openActivity(NoticeListActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }

                break;
            case R.id.change_psw_layout://更改密码
                if (loginState) {
                    openActivity(ChangePasswordActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }

                break;
            // Checking for updates, About and logout do not depend on loginState.
            case R.id.check_version_layout://检查更新
                checkForUpdate();
                break;
            case R.id.about_us_layout://关于
                openActivity(AboutUsActivity.class);
                break;
            case R.id.quit_login_btn://退出登陆
                showQuitDialog();
                break;
            // This entry opens the tabbed ComplaintOrAdviseActivity, not ComplainAdviceActivity.
            case com.talnomex.driver.R.id.rl_complain_advice://投诉建议
                openActivity(ComplaintOrAdviseActivity.class);
                break;
            default:
        }
    }

    private void showQuitDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.quit_dialog_title)
                .content(R.string.quit_dialog_content)
                .positiveText(R.string.ensure)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Confirming calls logoutSuccess directly, so the stored user is cleared
                        // and the view reset without a presenter request.
                        logoutSuccess();
                    }
                })
                .build()
                .show();
    }




    @Override
    public void logoutSuccess() {
        // After the stored user is cleared, every profile field is set back to its placeholder and
        // the logout button is hidden, so the screen reads as logged out.
        BaseUtils.clearUser();
        quitLoginBtn.setVisibility(View.GONE);
        plateNumber.setText(R.string.plate_number_empty);
        totalOrder.setText(R.string.total_order_empty);
        totalIncome.setText(R.string.total_income_empty);
        nickname.setText(R.string.click_to_login);
        mobile.setText(null);
    }

    //检查更新
    private void checkForUpdate() {
        new PgyUpdateManager.Builder()
                .setForced(true)
                .setUserCanRetry(true)
                .setDeleteHistroyApk(true)
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onUpdateAvailable(final AppBean appBean) {
                        // The offered version code is compared with the installed one. Only a
                        // strictly higher number shows the download dialog, for example 12 against
                        // an installed 11. An equal or lower code shows the up-to-date toast
                        // instead.
                        if (Integer.parseInt(appBean.getVersionCode())
                                > SettingUtils.getVersionCode(PersonalActivity.this)) {
                            // With cancelable(false) and only a positive button, the dialog can be
                            // left only through the download button.
                            new MaterialDialog.Builder(PersonalActivity.this)
                                    .title(R.string.new_version_title)
                                    .content(appBean.getReleaseNote())
                                    .positiveText(R.string.download)
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // The download starts only through the presenter's
                                            // permission check, which receives an RxPermissions
                                            // bound to this activity and the download URL.
                                            mPresenter.checkPermissions(new RxPermissions(PersonalActivity.this),
                                                    appBean.getDownloadURL());
                                        }
                                    })
                                    .build()
                                    .show();
                        } else {
                            ToastUtil.showToast(getString(R.string.latest_version));
                        }
                    }

                    @Override
                    public void onNoUpdateAvailable() {
                        ToastUtil.showToast(getString(R.string.latest_version));
                    }


                    @Override
                    public void checkUpdateFailed(Exception e) {

                    }
                })
                .register();
    }


    @Override
    public void startDownload(String downloadURL) {
        // Called with the download URL after the permission step; the update library performs the
        // download.
        PgyUpdateManager.downLoadApk(downloadURL);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the login or profile screens refreshes the data;
        // the null check skips the request while mPresenter is unset.
        if (SpUtil.getInstance().getBoolean("login_state", false)) {
            if (mPresenter != null) {
                mPresenter.getUserInfo();
            }
        } else {
            // When logged out, the profile is reset to placeholders each time the screen comes
            // back.
            logoutSuccess();
        }
    }
}
