/*
 * Screen for changing the password with an SMS verification code, which also offers logout. Button
 * clicks are checked locally and then passed to the injected presenter. The presenter answers
 * through the View callbacks: codeSuccess starts a countdown on the code button, changeSuccess
 * closes the screen, and userLogoutSuccess clears the user and exits the app. The loading and
 * error callbacks map to the base activity's loading dialog and to a toast.
 */
package com.velmemex.driver.module.common.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.module.common.contract.ChangePasswordContract;
import com.velmemex.driver.module.common.presenter.ChangePasswordPresenter;
import com.velmemex.driver.util.BaseUtils;
import com.velmemex.driver.util.CodeTimer;
import com.velmemex.driver.util.RegularUtil;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.SystemUtil;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.CleanableEditText;

/**
 * @desc: 修改密码
 */

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.View{
    @BindView(R.id.account)
    CleanableEditText account;
    @BindView(R.id.code_edit)
    CleanableEditText codeEdit;
    @BindView(R.id.code_btn)
    Button codeBtn;
    @BindView(R.id.password)
    CleanableEditText password;
    @BindView(R.id.logout_btn)
    View logout_btn;
    /**
     * Countdown bound to codeBtn. It is null until the first successful code request, and each
     * later success replaces it with a new one.
     */
    private CodeTimer codeTimer;
    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }
    @Override
    protected void initInject() {
        // Injection supplies mPresenter, which every click path below calls.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initListeners() {

    }
    @Override
    protected void initWindowFlags() {
        super.initWindowFlags();
        // Together these flags let the window lay out over the whole screen, including the areas
        // behind the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    @OnClick({R.id.code_btn,R.id.register_btn,R.id.logout_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_btn://获取验证码
                // The phone number is trimmed and checked with isMobileNO before any request, so
                // an invalid number only shows a toast and nothing is sent.
                String phone = account.getText().toString().trim();
                if (!RegularUtil.isMobileNO(phone)) {
                    ToastUtil.showToast(R.string.login_account_error_hint);
                    return;
                }
                mPresenter.getValidateCode(phone);
                break;
            case R.id.register_btn:// 修改密码
                submitChangePassword();
                break;

            case R.id.logout_btn://退出登录
                mPresenter.userLogout();
                break;
            default:
                break;
        }
    }
    /**
     * Checks run in a fixed order: phone, then code, then password. The first failure shows its
     * toast and returns. For example, a code of "123" fails the four-character minimum, and a
     * password of "12345" fails the six-character minimum. Only when all checks pass is an
     * ApiLogin built and sent.
     */
    private void submitChangePassword() {

        String phone = account.getText().toString().trim();
        if (!RegularUtil.isMobileNO(phone)) {
            ToastUtil.showToast(R.string.login_account_error_hint);
            return;
        }
        String code = codeEdit.getText().toString().trim();
        // Passes only when the trimmed code has four or more characters. An empty or shorter code
        // reaches the else branch, which shows a toast and stops.
        if (!TextUtils.isEmpty(code) && code.length() >= 4) {

        } else {
            ToastUtil.showToast(R.string.register_code_error);
            return;
        }

        String pawStr = password.getText().toString().trim();
        if (pawStr == null || TextUtils.isEmpty(pawStr)) {
            ToastUtil.showToast(R.string.register_password_empty);
            return;
        }

        if (pawStr == null || TextUtils.isEmpty(pawStr)) {
            ToastUtil.showToast(R.string.register_password_empty);
            return;
        }
        if (pawStr.length() < 6) {
            ToastUtil.showToast(R.string.register_password_short);
            return;
        }

        // Arguments go in this order: device id, phone, password, code.
        ApiLogin params = new ApiLogin(SystemUtil.getDeviceId(this), phone, pawStr, code);
        mPresenter.changePassword(params);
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

    @Override
    public void codeSuccess(String phone) {
        // Records the send time in milliseconds under the code_time key, then starts a fresh
        // countdown on codeBtn.
        ToastUtil.showToast(getString(R.string.code_send_success));
        //保存验证码发送时间
        SpUtil.getInstance().putLong("code_time", System.currentTimeMillis());

        codeTimer = new CodeTimer(codeBtn);
        codeTimer.start();
    }

    @Override
    public void changeSuccess() {
        // The presenter result can arrive after the screen is gone. In that case neither the toast
        // nor finish runs.
        if (BaseUtils.activityIsDestory(ChangePasswordActivity.this)) return;
        ToastUtil.showToast(R.string.change_password_success_hint);
        finish();
    }

    @Override
    public void userLogoutSuccess() {
        // User data is cleared before the app exits.
        BaseUtils.clearUser();
        BaseUtils.exitApp();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // codeTimer stays null if no code was ever sent successfully, hence the null check.
        if (codeTimer != null) {
            codeTimer.onFinish();
        }
    }
}
