/*
 * Hosts a two-tab pager for complaints and advice. The first tab shows
 * ComplaintAdviseWriteFragment and the second shows ComplaintAdviseHistoryFragment. SmartTabLayout
 * draws the tab strip from the pager. initEventAndData assigns the title resources first, because
 * setupViewPager reads them to label the tabs.
 */
package com.velmemex.driver.module.personal.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity;
import com.velmemex.driver.module.personal.fragment.ComplaintAdviseHistoryFragment;
import com.velmemex.driver.module.personal.fragment.ComplaintAdviseWriteFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

//投诉或建议
public class ComplaintOrAdviseActivity extends SimpleActivity {

  @BindView(R.id.viewpager_tab)
  SmartTabLayout mViewpagerTab;
  @BindView(R.id.viewpager)
  ViewPager mViewpager;
  private int writeTitleRes;
  private int historyTitleRes;
  private boolean initialized = false;

  @Override
  protected int getLayout() {
    // The layout must contain the viewpager_tab and viewpager ids, because the binding requires
    // both views.
    return R.layout.activity_depart_record_list;
  }

  @Override
  protected void initEventAndData() {
    initialized = false;

    writeTitleRes = R.string.complaint_advise_write;
    historyTitleRes = R.string.complaint_advise_history;
    setupViewPager();
  }

  private void setupViewPager() {
    // The order of the add calls sets the tab order: index 0 is the write form and index 1 is the
    // history list.
    FragmentPagerItems pages  = new FragmentPagerItems(this);
    pages.add(FragmentPagerItem.of(getString(writeTitleRes), ComplaintAdviseWriteFragment.class));
    pages.add(FragmentPagerItem.of(getString(historyTitleRes), ComplaintAdviseHistoryFragment.class));
    FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
    mViewpager.setAdapter(adapter);
    // The tab strip is attached only after the pager has its adapter, so it can read the page
    // titles from it.
    mViewpagerTab.setViewPager(mViewpager);
  }

  @Override
  protected void initListeners() {

  }
}
