/*
 * Shows the driver's income records in a tabbed pager and offers a menu action that opens
 * IncomeStatisticsActivity. The pager is built once in initEventAndData from a list of fragment
 * pages, each an IncomeRecordFragment that gets its period through its arguments Bundle.
 */
package com.velmemex.driver.module.money.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity;
import com.velmemex.driver.module.money.fragment.IncomeRecordFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 收入记录Activity
 * */
public class IncomeRecordActivity extends SimpleActivity {

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Only one page is added, labelled with record_year, whose fragment receives time_cycle 3 in
     * its arguments.
     */
    private void setupViewPager() {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle = new Bundle();

        bundle.putInt("time_cycle", 3);
        pages.add(FragmentPagerItem.of(getString(R.string.record_year), IncomeRecordFragment.class, bundle));

        FragmentPagerItemAdapter recordAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        mViewpager.setAdapter(recordAdapter);
        // The tab strip takes its tabs from the pager's adapter, so this call must follow
        // setAdapter.
        mViewpagerTab.setViewPager(mViewpager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_income_record;
    }

    @Override
    protected void initEventAndData() {
        setupViewPager();

    }

    @Override
    protected void initListeners() {

    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_income_record, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true consumes the statistics action; any other item goes to the default
        // handling.
        if (item.getItemId() == R.id.action_statistics) {
            openActivity(IncomeStatisticsActivity.class);
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }

}
