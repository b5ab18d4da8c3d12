/*
 * Registers an account by phone number, an SMS code and a password. The code button validates the
 * number and asks the presenter for a code; codeSuccess then stores the send time and starts a
 * countdown on that button. The register button runs attemptRegister, which checks each field in
 * turn, stops at the first failure with a toast, and only then hands an ApiLogin to the presenter.
 * The statement text carries two tappable ranges that open web pages, and the agreement box must
 * be checked before registering.
 */
package com.velmemex.driver.module.common.activity;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.module.common.contract.RegisterContract;
import com.velmemex.driver.module.common.presenter.RegisterPresenter;
import com.velmemex.driver.util.CodeTimer;
import com.velmemex.driver.util.RegularUtil;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.SpannableStringUtils;
import com.velmemex.driver.util.SystemUtil;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.CleanableEditText;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.account)
    CleanableEditText account;
    @BindView(R.id.code_edit)
    CleanableEditText codeEdit;
    @BindView(R.id.code_btn)
    Button codeBtn;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.password)
    CleanableEditText password;
    @BindView(R.id.statement_cb)
    CheckedTextView mStatementCb;
    @BindView(R.id.statement)
    TextView mStatement;

    private CodeTimer codeTimer;

    @Override
    protected int getLayout() {
        return R.layout.vel_activity_register;
    }

    @Override
    protected void initEventAndData() {
        // Colours two character ranges, 5 to 16 and 17 to 25, of the layout's statement text and
        // makes each open its page; the ranges depend on the wording of that string resource.
        mStatement.setText(SpannableStringUtils.addMoreForeColorSpan(mStatement.getText().toString(),
                                                                     ContextCompat.getColor(this, R.color.colorPrimary),
                                                                     5, 16, new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        CommonWebActivity.start(mContext,
                                                getString(R.string.register_statement_url_title),
                                                "https://driver.example" + getString(R.string.register_statement_url));
                    }
                },
        17, 25, new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        CommonWebActivity.start(mContext,
                                                getString(R.string.register_privacy_aggrement_url_title),
                                                "https://driver.example" + getString(R.string.register_privacy_aggrement_url));
                    }
                }));
        // LinkMovementMethod is needed for taps to reach the clickable spans; the transparent
        // highlight keeps a tapped link from being tinted.
        mStatement.setMovementMethod(LinkMovementMethod.getInstance());
        mStatement.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        // throttleFirst drops further taps within one second, so a quick double tap toggles the
        // box once; the toggle runs on the main thread because it changes a view.
        addSubscribe(RxView.clicks(mStatementCb)
                           .throttleFirst(1, TimeUnit.SECONDS)
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) {
                                   mStatementCb.setChecked(!mStatementCb.isChecked());
                               }
                           }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // codeTimer exists only after a code was sent, so its finish hook is called only then.
        if (codeTimer != null) {
            codeTimer.onFinish();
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
    public void showError(int errorCode, String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void codeSuccess(String code) {
        ToastUtil.showToast(getString(R.string.code_send_success));
        // Stores the send time under "code_time" before the countdown starts on codeBtn.
        SpUtil.getInstance().putLong("code_time", System.currentTimeMillis());
        codeTimer = new CodeTimer(codeBtn);
        codeTimer.start();
    }

    @Override
    public void registerSuccess() {
        ToastUtil.showToast(R.string.register_success_hint);
        finish();
    }

    @OnClick({R.id.code_btn, R.id.register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_btn:
                String accountStr = account.getText().toString().trim();
                // The code is requested only for a number accepted by RegularUtil.isMobileNO;
                // otherwise the same account-error toast as in attemptRegister is shown.
                if (!RegularUtil.isMobileNO(accountStr)) {
                    ToastUtil.showToast(R.string.login_account_error_hint);
                    return;
                }
                mPresenter.getValidateCode(accountStr);
                break;
            case R.id.register_btn:
                attemptRegister();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: phone number, code of at least 4 characters, non-empty password of at
     * least 6 characters, then the agreement box; values are trimmed, so "  12345 " counts as 5
     * characters and is rejected.
     */
    private void attemptRegister() {
        String mobile = account.getText().toString().trim();
        if (!RegularUtil.isMobileNO(mobile)) {
            ToastUtil.showToast(R.string.login_account_error_hint);
            return;
        }
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code) || code.length() < 4) {
            ToastUtil.showToast(R.string.register_code_error);
            return;
        }
        String pwd = password.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(R.string.register_password_empty);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(R.string.register_password_empty);
            return;
        }
        if (pwd.length() < 6) {
            ToastUtil.showToast(R.string.register_password_short);
            return;
        }
        if (!mStatementCb.isChecked()) {
            ToastUtil.showToast(R.string.register_statement_hint);
            return;
        }
        // Built only after every check passed; the device id from SystemUtil goes with the mobile,
        // password and code.
        ApiLogin apiLogin = new ApiLogin(SystemUtil.getDeviceId(this), mobile, pwd, code);
        mPresenter.register(apiLogin);
    }
}
