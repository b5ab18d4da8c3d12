/*
 * Lets the driver enter or review the bank details used for withdrawals and submit them through
 * BankcardPresenter. On start it asks the presenter for saved details unless the launching intent
 * turns that off, and the presenter answers through callbackBankMessage, which fills the three
 * fields. A combined stream of the three texts keeps the submit button enabled only while all of
 * them are non-blank, and a throttled click stream hands the trimmed values to addBankcard. On
 * addSuccess it notifies RxBus subscribers, returns RESULT_OK and closes.
 */
package com.velmemex.driver.module.money.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.money.contract.BankcardContract;
import com.velmemex.driver.module.money.presenter.BankcardPresenter;
import com.velmemex.driver.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.concurrent.TimeUnit;

/**
 * 添加/展示银行卡Activity
 */
public class BankcardActivity extends BaseActivity<BankcardPresenter> implements BankcardContract.View {

    /**
     * Intent extra key read in initEventAndData; the extra defaults to true, so details are
     * fetched unless a caller puts false under this key. Neither launcher below sets it.
     */
    public static String isShowData="showData";
    @BindView(R.id.bank_name)
    TextView mIDCardNum;
    @BindView(R.id.bank_account)
    EditText mBankAccount;
    @BindView(R.id.bank_username)
    EditText mBankUsername;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BankcardActivity.class));
    }

    /**
     * addSuccess sets RESULT_OK before finishing, so a caller launching this way can tell a saved
     * card from a back press in onActivityResult.
     */
    public static void startResult(BaseActivity activity, int requestCode){
        Intent intent = new Intent(activity, BankcardActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected void initEventAndData() {
        if(getIntent().getBooleanExtra(isShowData,true)) {
            mPresenter.getBankMessage();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtil.showToast(errorMsg);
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
    protected void initListeners() {
        // combineLatest emits only after every field has emitted, and textChanges emits the
        // current text on subscribe, so the button state is set at once. Text that trims to empty
        // counts as missing: "  " in the account field keeps the button disabled.
        Observable<Boolean> observable = Observable.combineLatest(RxTextView.textChanges(mIDCardNum), RxTextView.textChanges(mBankAccount), RxTextView.textChanges(mBankUsername), new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence idCard, CharSequence account, CharSequence username) {
                return !TextUtils.isEmpty(idCard.toString().trim())
                        && !TextUtils.isEmpty(account.toString().trim())
                        && !TextUtils.isEmpty(username.toString().trim());
            }
        });
        addSubscribe(observable.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                mSubmitBtn.setEnabled(aBoolean);
            }
        }));

        // throttleFirst drops taps within one second of a handled tap, so a double tap submits
        // once. The fields are read at tap time, not taken from the combined stream.
        addSubscribe(RxView.clicks(mSubmitBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String accountStr = mBankAccount.getText().toString().trim();
                String usernameStr = mBankUsername.getText().toString().trim();
                String idCard = mIDCardNum.getText().toString().trim();
                //提交
                mPresenter.addBankcard(idCard, accountStr, usernameStr);
            }
        }));
    }

    @Override
    public void callbackBankMessage(UserInfoBean userInfoBean) {
        // Setting these texts fires the text-change streams, which enable the submit button when
        // all three come back non-blank.
        mBankUsername.setText(userInfoBean.getAccountName());
        mBankAccount.setText(userInfoBean.getBankAccount());
        mIDCardNum.setText(userInfoBean.getCertId());
    }

    @Override
    public void addSuccess() {
        ToastUtil.showToast(getString(R.string.bank_add_success));
        RxBus.getDefault().post(new RefreshEvent(1007));

        setResult(Activity.RESULT_OK);
        finish();
    }
}
