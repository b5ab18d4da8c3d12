/*
 * Shows depart records in two swipeable tabs, each a DepartRecordListFragment told by a
 * "record_cycle" argument which cycle to list: the week-titled tab gets 0 and the quarter-titled
 * tab gets 1. initEventAndData sets the title resources and the filter flag, then calls setupTabs,
 * which reads those fields, so the fields must be set before the tabs are built.
 */
package com.velmemex.driver.module.record.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity;
import com.velmemex.driver.module.record.fragment.DepartRecordListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class DepartRecordListActivity extends SimpleActivity {

    @BindView(R.id.viewpager_tab)
    SmartTabLayout mViewpagerTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private int weekTitleRes;
    private int quarterTitleRes;
    /**
     * When true, each tab also receives a "receipt_status" argument, "0" for the first tab and "1"
     * for the second; initEventAndData sets it to false before building the tabs.
     */
    private boolean receiptFilter = false;

    private void setupTabs() {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle = new Bundle();
        bundle.putInt("record_cycle", 0);
        if (receiptFilter) {
            bundle.putString("receipt_status", "0");
        }
        pages.add(FragmentPagerItem.of(getString(weekTitleRes), DepartRecordListFragment.class, bundle));

        // A fresh Bundle keeps the second tab's arguments apart from the first tab's.
        bundle = new Bundle();
        bundle.putInt("record_cycle", 1);
        if (receiptFilter) {
            bundle.putString("receipt_status", "1");
        }
        pages.add(FragmentPagerItem.of(getString(quarterTitleRes), DepartRecordListFragment.class, bundle));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        mViewpager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set first.
        mViewpagerTab.setViewPager(mViewpager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_depart_record_list;
    }

    @Override
    protected void initEventAndData() {
        receiptFilter = false;
        weekTitleRes = R.string.depart_record_week;
        quarterTitleRes = R.string.depart_record_quarter;
        setupTabs();
    }

    @Override
    protected void initListeners() {

    }
}
