/*
 * Lists income records for one time cycle, below a header that shows the account balance, the
 * withdrawable amount and a withdraw button. Setup inflates the header, wires swipe-to-refresh and
 * the adapter, then asks the presenter for user info and the first page; a refresh repeats both
 * requests. Results come back through setData, setMoreData, setUserInfo and showError, and the
 * refresh spinner doubles as the progress indicator. Load-more is enabled only when the first page
 * holds at least 20 records, and it ends when a later page holds fewer.
 */
package com.velmemex.driver.module.money.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseFragment;
import com.velmemex.driver.model.bean.money.IncomeRecordItemBean;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.module.money.activity.BankcardActivity;
import com.velmemex.driver.module.money.activity.WithdrawActivity;
import com.velmemex.driver.module.money.adapter.IncomeRecordAdapter;
import com.velmemex.driver.module.money.contract.IncomeRecordContract;
import com.velmemex.driver.module.money.presenter.IncomeRecordPresenter;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SpanUtils;
import com.velmemex.driver.util.SwipeRefreshHelper;
import com.velmemex.driver.util.ToastUtil;

import java.util.List;

/**
 * 收入记录列表
 */
public class IncomeRecordFragment extends BaseFragment<IncomeRecordPresenter> implements IncomeRecordContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Argument key for the time cycle int; newInstance writes it and onCreate reads it back.
     */
    public static final String ARG_TIME_CYCLE = "time_cycle";
    @BindView(com.talnomex.driver.R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    private IncomeRecordAdapter mIncomeRecordAdapter;
    /**
     * Starts at 0 and is replaced in onCreate from the arguments. Every loadData call passes it
     * unchanged.
     */
    private int timeCycle = 0;
    /**
     * Kept as a field so setData can attach it once and setUserInfo can fill its views.
     */
    private ConstraintLayout headerView;
    private TextView accountBalance;
    private TextView cashWithdrawalLimit;
    private TextView withdrawCashBtn;
    /**
     * Puts the cycle in the arguments Bundle, which the framework restores when the fragment is
     * recreated.
     */
    public static IncomeRecordFragment newInstance(int timeCycle) {
        IncomeRecordFragment IncomeRecordFragment = new IncomeRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TIME_CYCLE, timeCycle);
        IncomeRecordFragment.setArguments(args);
        return IncomeRecordFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depart_record_list;
    }

    @Override
    public void dismissProgress() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initEventAndData() {
        // The RecyclerView's parent is passed only for layout params; false leaves the header
        // unattached until setData adds it to the adapter.
        headerView =  (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.header_income_record_index,
                (ViewGroup) mRecyclerView.getParent(), false);
        accountBalance=headerView.findViewById(R.id.account_balance);
        cashWithdrawalLimit=headerView.findViewById(R.id.cash_withdrawal_limit);
        withdrawCashBtn=headerView.findViewById(R.id.withdraw_cash_btn);
        SwipeRefreshHelper.init(mSwipeRefreshLayout, this);
        // The adapter starts with no data. setHeaderAndEmpty(true) lets the header show together
        // with the empty view, so the balance stays visible when there are no records.
        mIncomeRecordAdapter = new IncomeRecordAdapter(null);
        mIncomeRecordAdapter.setHeaderAndEmpty(true);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRecyclerView, mIncomeRecordAdapter);
        // The two requests fill different views, so their order does not matter.
        mPresenter.getUserInfo();
        mPresenter.loadData(timeCycle);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 读取时间跨度参数
        Bundle bundle = getArguments();
        // Requires the fragment to be created through newInstance: with null arguments this line
        // throws.
        timeCycle = bundle.getInt(ARG_TIME_CYCLE);
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter tracks the next page itself; its rows arrive through setMoreData.
        mPresenter.loadMoreData();
    }

    @Override
    public void onRefresh() {
        // Reloads both the header figures and the first page of the list for the same cycle.
        mPresenter.getUserInfo();
        mPresenter.loadData(timeCycle);
    }

    @Override
    public void setData(List<IncomeRecordItemBean> data) {
        // Null or empty data clears the rows and shows the no-data view. The header is still added
        // below, so it sits above that view.
        if (data == null || data.size() == 0) {
            mIncomeRecordAdapter.getData().clear();
            mIncomeRecordAdapter.setEmptyView(R.layout.layout_no_data_small, (ViewGroup) mRecyclerView.getParent());
        } else {
            mIncomeRecordAdapter.setNewData(data);
            // 20 serves as the page size. For example, a first page of 15 records means no further
            // page and no load-more listener, while 20 records attach it.
            if (data.size() >= 20) {
                mIncomeRecordAdapter.setOnLoadMoreListener(this, mRecyclerView);
            }
        }
        // Repeated refreshes call setData again; this check keeps the header from being added
        // twice.
        if (mIncomeRecordAdapter.getHeaderLayoutCount() == 0) {
            mIncomeRecordAdapter.addHeaderView(headerView);
        }
        mRecyclerView.setAdapter(mIncomeRecordAdapter);
    }

    @Override
    public void setMoreData(List<IncomeRecordItemBean> data) {
        // A null or empty page ends paging. A page of 12 records is appended and then ends paging,
        // while exactly 20 marks it complete so another page may be requested.
        if (data == null || data.size() == 0) {
            mIncomeRecordAdapter.loadMoreEnd();
        } else {
            mIncomeRecordAdapter.addData(data);
            if (data.size() < 20) {
                mIncomeRecordAdapter.loadMoreEnd();
            } else {
                mIncomeRecordAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void setUserInfo(UserInfoBean data) {
        // Null user info is ignored, and the header keeps its previous values and click listener.
        if(data!=null){
            // Blank balance and withdraw values are written back into the bean as "0.00", so the
            // click handler below parses "0.00" and not an empty string.
            if (TextUtils.isEmpty(data.balance)) {
                data.balance = "0.00";
            }
            if (TextUtils.isEmpty(data.withdraw)) {
                data.withdraw = "0.00";
            }
            //设置账户余额
            accountBalance.setText(new SpanUtils()
                    .append(getString(R.string.account_balance))
                    .append("¥ "+data.balance)
                    .setForegroundColor(Color.rgb(239, 84, 87))
                    .create());
            //设置提现额度
            cashWithdrawalLimit.setText(new SpanUtils()
                    .append(getString(R.string.cash_withdrawal_limit))
                    .append("¥ "+data.withdraw)
                    .setForegroundColor(Color.rgb(239, 84, 87))
                    .create());
            // The listener captures this final reference. Each setUserInfo call replaces the
            // listener, so the button always acts on the latest info.
            final UserInfoBean userInfo=data;
            withdrawCashBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a bank account, the withdrawable amount is parsed: above 0 opens
                    // WithdrawActivity with the amount and bank details, 0 shows a toast, and an
                    // unparseable value only prints a stack trace. Without an account, a dialog
                    // offers to add a card.
                    if (!TextUtils.isEmpty(userInfo.bankAccount)) {
                        try {
                            double withdraw = Double.parseDouble(userInfo.withdraw);
                            if (withdraw > 0) {
                                WithdrawActivity.start(mContext, withdraw, userInfo.bankName, userInfo.bankAccount);
                            } else {
                                ToastUtil.showToast(R.string.withdraw_amount_zero);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        new MaterialDialog.Builder(mContext)
                                .title(R.string.bank_dialog_title)
                                .content(R.string.bank_dialog_content)
                                .positiveText(R.string.bank_dialog_positive)
                                .negativeText(R.string.bank_dialog_negative)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Only the positive button has a callback; it opens the
                                        // bank card screen.
                                        BankcardActivity.start(mContext);
                                    }
                                })
                                .build().show();
                    }
                }
            });
        }
    }

    @Override
    public void showError(int code, String error) {
        // The message is always toasted. The error view replaces the list only when there are no
        // rows, so a failed refresh or load-more keeps the rows already shown.
        ToastUtil.showToast(error);
        if (mIncomeRecordAdapter.getData().size() == 0) {
            mIncomeRecordAdapter.getData().clear();
            mIncomeRecordAdapter.setEmptyView(R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
            mRecyclerView.setAdapter(mIncomeRecordAdapter);
        }
    }

    @Override
    public void showProgress() {
        // The spinner is switched on only if it is not already refreshing, for example when the
        // user's swipe has started it.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }
}
