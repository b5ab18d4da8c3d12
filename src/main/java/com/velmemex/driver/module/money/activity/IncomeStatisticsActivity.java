/*
 * Shows order counts and income totals for week, month, quarter and year periods. On start it asks
 * IncomeStatisticsPresenter for the figures; the presenter answers through setData, which fills
 * eight text views, and reports failures and loading state through showError, showProgress and
 * dismissProgress.
 */
package com.velmemex.driver.module.money.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.money.IncomeStatisticsBean;
import com.velmemex.driver.module.money.contract.IncomeStatisticsContract;
import com.velmemex.driver.module.money.presenter.IncomeStatisticsPresenter;
import com.velmemex.driver.util.FormatUtil;
import com.velmemex.driver.util.ToastUtil;

/**
 * 收入统计Activity
 *
 * */
public class IncomeStatisticsActivity extends BaseActivity<IncomeStatisticsPresenter> implements IncomeStatisticsContract.View {

    /**
     * Count and amount views come in pairs per period; setData writes each pair from matching bean
     * fields.
     */
    @BindView(R.id.week_order_count)
    TextView weekOrderCount;
    @BindView(R.id.week_order_amount)
    TextView weekOrderAmount;
    @BindView(R.id.month_order_count)
    TextView monthOrderCount;
    @BindView(R.id.month_order_amount)
    TextView monthOrderAmount;
    @BindView(R.id.quarter_order_count)
    TextView quarterOrderCount;
    @BindView(R.id.quarter_order_amount)
    TextView quarterOrderAmount;
    @BindView(R.id.year_order_count)
    TextView yearOrderCount;
    @BindView(R.id.year_order_amount)
    TextView yearOrderAmount;

    @Override
    protected int getLayout() {
        return R.layout.activity_income_statistics;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getData();
    }

    /**
     * Supplies mPresenter through the activity component; initEventAndData calls into it, so
     * injection has to be done by then.
     */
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

    }

    /**
     * Each period gets a count formatted with order_count_format and an amount first passed
     * through FormatUtil.moneyFormat, then placed into order_income_format. The quarter rows read
     * the bean's season fields.
     */
    @Override
    public void setData(IncomeStatisticsBean incomeStatisticBean) {
        weekOrderCount.setText(getString(R.string.order_count_format,incomeStatisticBean.weekNum));
        monthOrderCount.setText(getString(R.string.order_count_format,incomeStatisticBean.monthNum));
        quarterOrderCount.setText(getString(R.string.order_count_format,incomeStatisticBean.seasonNum));
        yearOrderCount.setText(getString(R.string.order_count_format,incomeStatisticBean.yearNum));

        weekOrderAmount.setText(getString(R.string.order_income_format, FormatUtil.moneyFormat(incomeStatisticBean.weekAmount)));
        monthOrderAmount.setText(getString(R.string.order_income_format,FormatUtil.moneyFormat(incomeStatisticBean.monthAmount )));
        quarterOrderAmount.setText(getString(R.string.order_income_format,FormatUtil.moneyFormat(incomeStatisticBean.seasonAmount)));
        yearOrderAmount.setText(getString(R.string.order_income_format,FormatUtil.moneyFormat(incomeStatisticBean.yearAmount)));

    }

}
