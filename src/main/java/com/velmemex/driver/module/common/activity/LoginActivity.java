/*
 * Driver login screen that checks the input and then passes an ApiLogin to the injected presenter.
 * The input must be a mobile-number account, a password of at least six characters and a ticked
 * privacy checkbox. The presenter answers through the contract's showProgress, dismissProgress,
 * showError and loginSuccess. On success the session is written to SpUtil, and the push alias is
 * rebound only when the account has changed. A RefreshEvent is then posted and MainActivity is
 * opened, carrying any push message that handleIntent took from the launching intent or a later
 * one.
 */
package com.velmemex.driver.module.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.LoginBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.module.common.contract.LoginContract;
import com.velmemex.driver.module.common.presenter.LoginPresenter;
import com.velmemex.driver.module.jpush.CustomPushMessage;
import com.velmemex.driver.module.jpush.TagAliasOperatorHelper;
import com.velmemex.driver.util.RegularUtil;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.SpannableStringUtils;
import com.velmemex.driver.util.SystemUtil;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.CleanableEditText;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    /**
     * Extra keys shared with MainActivity: the boolean marks a launch from a push notification,
     * and the other carries the serialized CustomPushMessage.
     */
    public static final String ARGS_FROM_PUSH = "from_push";
    public static final String ARGS_MESSAGE_BEAN = "message_bean";

    @BindView(R.id.account)
    CleanableEditText account;
    @BindView(R.id.password)
    CleanableEditText password;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;

    @BindView(R.id.statement_cb)
    CheckedTextView mStatementCb;
    @BindView(R.id.statement)
    TextView mStatement;

    /**
     * Set only by handleIntent; they stay false and null unless an intent carries ARGS_FROM_PUSH,
     * and loginSuccess forwards them to MainActivity.
     */
    private boolean fromPush = false;
    private CustomPushMessage pushMessage;

    @Override
    public void showError(int errorCode, String msg) {
        ToastUtil.showToast(msg);
    }

    @OnClick({R.id.forget_password, R.id.login_btn, R.id.login_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                attemptLogin();
                break;
            case R.id.forget_password:
                openActivity(FindPasswordActivity.class);
                break;
            case R.id.login_register:
                openActivity(RegisterActivity.class);
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast, so no
     * request is sent unless all three pass. Both fields are trimmed first, so a password typed as
     * " 12345 " counts as five characters and is rejected.
     */
    private void attemptLogin() {
        String account = this.account.getText().toString().trim();
        if (TextUtils.isEmpty(account) || !RegularUtil.isMobileNO(account)) {
            ToastUtil.showToast(R.string.login_account_error_hint);
            return;
        }
        String password = this.password.getText().toString().trim();
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtil.showToast(R.string.login_password_error_hint);
            return;
        }
        if (!mStatementCb.isChecked()) {
            ToastUtil.showToast("阅读并勾选《隐私协议政策》");
            return;
        }
        // The device id travels with the credentials; the presenter makes the call and reports
        // back through loginSuccess or showError.
        ApiLogin apiLogin = new ApiLogin(SystemUtil.getDeviceId(this), account, password);
        mPresenter.login(apiLogin);
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // The account is read from the input field rather than from loginBean, so the stored
        // account and the push alias are what the user typed, trimmed.
        SpUtil.getInstance().putBoolean("login_state", true);
        SpUtil.getInstance().putString("token", loginBean.token);
        SpUtil.getInstance().putInt("driver_type", loginBean.driverType);
        SpUtil.getInstance().putString("account", account.getText().toString().trim());
        String currentPushAlias = account.getText().toString().trim();
        // Comparing with the alias saved by bindPushAlias avoids registering again on every login;
        // with the empty default, a device with no saved alias binds on its first login.
        String registeredPushAlias = SpUtil.getInstance().getString("push_alias", "");
        if (!registeredPushAlias.equals(currentPushAlias))
            bindPushAlias(currentPushAlias);
        RxBus.getDefault().post(new RefreshEvent(1000));
        Bundle bundle = new Bundle();
        // Without a push origin the bundle stays empty and MainActivity opens normally; finish()
        // then takes the login screen off the back stack.
        if (fromPush) {
            bundle.putBoolean(ARGS_FROM_PUSH, true);
            bundle.putBoolean("LoginSuccess", false);
            bundle.putSerializable(ARGS_MESSAGE_BEAN, pushMessage);
        }
        openActivity(MainActivity.class, bundle);
        finish();
    }

    /**
     * The shared static sequence is incremented before it is passed, so each request gets a new
     * number. The alias is stored as soon as handleAction returns, and loginSuccess compares
     * against that stored value next time.
     */
    private void bindPushAlias(String alias) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = alias;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
        SpUtil.getInstance().putString("push_alias", alias);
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
    protected int getLayout() {
        return R.layout.vel_activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        handleIntent(getIntent());
        // Prefills the account saved by loginSuccess; a null or empty value leaves the field as it
        // is.
        String localAccount = SpUtil.getInstance().getString("account", null);
        if (!TextUtils.isEmpty(localAccount)) {
            account.setText(localAccount);
            account.setSelection(localAccount.length()); //将光标移至文字末尾
        }
        tvVersionCode.setText("V 2.2.7");

        // Characters 5 to 13 of the statement text are coloured and made clickable, opening the
        // privacy page in CommonWebActivity. LinkMovementMethod is what lets the click span
        // receive touches, and the transparent highlight hides the pressed background.
        mStatement.setText(SpannableStringUtils.addForeColorSpan(mStatement.getText().toString(), ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary), 5, 13, v -> CommonWebActivity.start(mContext,getString(R.string.register_privacy_aggrement_url_title),"https://driver-portal.example" + getString(R.string.register_privacy_aggrement_url))));
        mStatement.setMovementMethod(LinkMovementMethod.getInstance());
        mStatement.setHighlightColor(ContextCompat.getColor(LoginActivity.this, android.R.color.transparent));
    }

    @Override
    protected void initListeners() {
        // The checkbox is toggled by hand here; throttleFirst drops further taps within one second
        // of the first, so a quick double tap does not untick it again straight away.
        addSubscribe(RxView.clicks(mStatementCb).throttleFirst(1, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(aVoid -> mStatementCb.setChecked(!mStatementCb.isChecked())
                ));
    }

    /**
     * The fields change only when the extra is present, so an intent without it keeps the values
     * from an earlier one.
     */
    private void handleIntent(Intent intent) {
        if (intent.hasExtra(ARGS_FROM_PUSH)) {
            fromPush = intent.getBooleanExtra(ARGS_FROM_PUSH, false);
            pushMessage = (CustomPushMessage) intent.getSerializableExtra(ARGS_MESSAGE_BEAN);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Resets the stored open_login flag to false each time the screen is destroyed, including
        // after the finish() in loginSuccess.
        SpUtil.getInstance().putBoolean("open_login", false);
        super.onDestroy();
    }
}
