/*
 * Password-reset screen driven by an SMS verification code. Clicks are checked locally and then
 * passed to the injected presenter. codeSuccess starts a countdown on the code button, and
 * findSuccess shows a toast and closes the screen. The loading and error callbacks map to the base
 * activity's loading dialog and to a toast.
 */
package com.velmemex.driver.module.common.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.module.common.contract.FindPasswordContract;
import com.velmemex.driver.module.common.presenter.FindPasswordPresenter;
import com.velmemex.driver.util.CodeTimer;
import com.velmemex.driver.util.RegularUtil;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.SystemUtil;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.CleanableEditText;

/**
 * @desc: 忘记密码
 */

public class FindPasswordActivity extends BaseActivity<FindPasswordPresenter> implements FindPasswordContract.View {
    @BindView(R.id.account)
    CleanableEditText account;
    @BindView(R.id.code_edit)
    CleanableEditText codeEdit;
    @BindView(R.id.code_btn)
    Button codeBtn;
    @BindView(R.id.password)
    CleanableEditText password;

    /**
     * Countdown bound to codeBtn. It is null until a code is sent successfully, and each later
     * success replaces it.
     */
    private CodeTimer codeTimer;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initInject() {
        // Injection supplies mPresenter, which both click paths call.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.code_btn, R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_btn://获取验证码
                // An invalid trimmed phone number only shows a toast, and no code request is made.
                String phone = account.getText().toString().trim();
                if (!RegularUtil.isMobileNO(phone)) {
                    ToastUtil.showToast(R.string.login_account_error_hint);
                    return;
                }
                mPresenter.getValidateCode(phone);
                break;
            case R.id.register_btn:// 忘记密码
                submitFindPassword();
                break;
            default:
                break;
        }
    }

    /**
     * Validates in the order phone, code, password, and stops at the first failure with its own
     * toast. For example, phone valid, code "12345" and password "abc" passes the code check but
     * fails the six-character password minimum. Only fully valid input reaches the presenter.
     */
    private void submitFindPassword() {

        String phone = account.getText().toString().trim();
        if (!RegularUtil.isMobileNO(phone)) {
            ToastUtil.showToast(R.string.login_account_error_hint);
            return;
        }
        String code = codeEdit.getText().toString().trim();
        // The trimmed code must have at least four characters. The else branch shows the
        // code-error toast and returns.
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

        //忘记密码
        ApiLogin params = new ApiLogin(SystemUtil.getDeviceId(this), phone, pawStr, code);
        // The ApiLogin carries the device id, phone, new password and code, in that order.
        mPresenter.findPassword(params);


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
        // Stores the send time in milliseconds under code_time, then starts a new countdown on
        // codeBtn.
        ToastUtil.showToast(getString(R.string.code_send_success));
        //保存验证码发送时间
        SpUtil.getInstance().putLong("code_time", System.currentTimeMillis());

        codeTimer = new CodeTimer(codeBtn);
        codeTimer.start();
    }

    @Override
    public void findSuccess() {
        // Shows the success toast and then closes the screen.
        ToastUtil.showToast(R.string.find_password_success_hint);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // codeTimer is null when no code was ever sent successfully, hence the check.
        if (codeTimer != null) {
            codeTimer.onFinish();
        }
    }
}
