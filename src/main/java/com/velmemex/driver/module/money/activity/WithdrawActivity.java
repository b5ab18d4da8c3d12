/*
 * Lets the driver withdraw money up to a limit passed in by the launcher. initEventAndData reads
 * that limit and the optional bank name and account from the intent, shows the limit and a masked
 * account, and filters the amount field. Once typing pauses, an amount above the limit is replaced
 * by the limit; the throttled submit button checks the amount is present and positive before
 * passing it as text to WithdrawPresenter.addWithdraw. On addSuccess it notifies RxBus subscribers
 * and closes.
 */
package com.velmemex.driver.module.money.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.money.contract.WithdrawContract;
import com.velmemex.driver.module.money.presenter.WithdrawPresenter;
import com.velmemex.driver.util.CashierInputFilter;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.CleanableEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 提现Activity
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.View {

    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.money)
    CleanableEditText mMoney;
    @BindView(R.id.withdraw_account)
    TextView mWithdrawAccount;
    @BindView(R.id.submitBtn)
    Button mSubmitBtn;

    /**
     * Limit from the "MONEY" extra, 0 when absent; each parsed amount the driver types is compared
     * against it.
     */
    private double maxMoney;

    /**
     * The zero-length lookbehind always matches, so every digit followed by four more digits
     * becomes "*": "12345678" gives "****5678". A space or dash between digits stops the masking;
     * null, empty or shorter than 8 characters comes back unchanged.
     */
    public static String bankCardReplaceWithStar(String cardNo) {
        if(!TextUtils.isEmpty(cardNo)&&cardNo.length()>=8){
            String pattern="(?<=\\d{0})\\d(?=\\d{4})";
            return maskByPattern(cardNo, pattern);
        }
        return cardNo;
    }

    private static String maskByPattern(String cardNo, String pattern) {
        return cardNo.replaceAll(pattern, "*");
    }

    /**
     * Keeps the first four and last four digits and stars the rest: "1234567890" gives
     * "1234**7890". Inputs shorter than 8 characters are returned unchanged.
     */
    public static String idCardReplaceWithStar(String idCard)
    {
        if(!TextUtils.isEmpty(idCard)&&idCard.length()>=8){
            String pattern="(?<=\\d{4})\\d(?=\\d{4})";
            return maskByPattern(idCard, pattern);
        }
        return idCard;
    }

    /**
     * Without bank name and account both extras are absent, so the account line shows two empty
     * strings.
     */
    public static void start(Context context,double withdrawMaxMoney) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("MONEY", withdrawMaxMoney);
        context.startActivity(intent);
    }
    public static void start(Context context,double withdrawMaxMoney,String bankName, String bankAccount) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("MONEY", withdrawMaxMoney);
        intent.putExtra("TITLE", bankName);
        intent.putExtra("CONTENT", bankAccount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initEventAndData() {
        double withdrawMaxMoney=getIntent().getDoubleExtra("MONEY",0);
        maxMoney=withdrawMaxMoney;

        // Locale.CHINA fixes "." as the decimal separator with two places, e.g. 123.456 shows as
        // "123.46"; the same format is written back into the amount field, which
        // Double.parseDouble then reads.
        String moneyStr = String.format(Locale.CHINA, "%.2f", withdrawMaxMoney);
        mTotalMoney.setText(getString(R.string.withdraw_total_money, moneyStr));
        mMoney.setHint(getString(R.string.withdraw_money_hint, moneyStr));
        //不让金额输入框 输入无效的 小数点
        InputFilter[] filters = {new CashierInputFilter()};
        mMoney.setFilters(filters);

        String title = getIntent().getStringExtra("TITLE");
        String content = getIntent().getStringExtra("CONTENT");
        mWithdrawAccount.setText(getString(R.string.withdraw_account_format, title == null ? "" : title, content == null ? "" : bankCardReplaceWithStar(content)));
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

        //输入金额超过可提现金额时改为最大可提现金额
        addSubscribe(RxTextView.textChanges(mMoney)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence s) throws Exception {
                        return s.toString().trim().length()>0;
                    }
                })
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence s) throws Exception {
                        return s.toString().trim();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on the main thread 500 ms after the last keystroke, and only for
                        // non-blank text. With a limit of 50, typing "80" becomes "50.00"; that
                        // setText fires the stream again, and 50.00 no longer exceeds the limit.
                        if(Double.parseDouble(s)>maxMoney){
                            String maxMoneyStr = String.format(Locale.CHINA, "%.2f", maxMoney);

                            mMoney.setText(maxMoneyStr);
                            // Puts the cursor after the replaced text so further typing appends.
                            mMoney.setSelection(mMoney.getText().length());
                        }
                    }
                }));

        // Taps within one second of a handled tap are ignored. Blank input shows one hint; an
        // amount parsing to zero or less, such as "0.00", shows another; only positive amounts
        // reach the presenter, as the trimmed string.
        addSubscribe(RxView.clicks(mSubmitBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String money = mMoney.getText().toString().trim();
                if(TextUtils.isEmpty(money)){
                    ToastUtil.showToast(R.string.withdraw_money_hint1);
                    return;
                }
                if(Double.parseDouble(money)>0){
                    mPresenter.addWithdraw(money);
                }else{
                    ToastUtil.showToast(R.string.withdraw_amount_hint2);
                }
            }
        }));
    }

    @Override
    public void addSuccess() {
        // Unlike BankcardActivity this sets no result; it posts the same RefreshEvent code and
        // closes.
        ToastUtil.showToast(getString(R.string.withdraw_success));
        RxBus.getDefault().post(new RefreshEvent(1007));
        finish();
    }
}
