/*
 * Hosts three order tabs backed by a ViewPager2 and keeps the tab strip and the pager in step in
 * both directions. Whichever page becomes current is recorded in currentFragmentName. Pages 0 and
 * 1 are also sent a sticky true on the LiveDataBus channel of that name; page 2 is only recorded.
 * Refresh requests arriving on the MainOrderFragment channel, and this fragment being shown again,
 * are forwarded to whichever page is current at that moment.
 */
package com.talnomex.driver.ui.takeOrder

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.LiveDataBus
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.adapter.OrderViewPagerAdapter
import com.talnomex.driver.bean.TabEntity
import com.talnomex.driver.databinding.FragmentMainOrderBinding

class MainOrderFragment : BaseFragment<BaseViewModel, FragmentMainOrderBinding>() {
    companion object {
        fun newInstance(): MainOrderFragment {
            return MainOrderFragment()
        }
    }

    private val mTitles = mutableListOf("待接单", "进行中", "已完成")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Holds the LiveDataBus channel name of the current page. It keeps this initial value until a
     * tab click or page change assigns one of the three names below.
     */
    private var currentFragmentName = "TakeOrdersFragment"

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        // Creates one TabEntity per title, in order, so the listeners below can pair tab index i
        // with pager position i.
        for (element in mTitles) {
            mTabEntities.add(TabEntity(element, 0, 0))
        }
        mDatabind.commonTabLayout.setTabData(mTabEntities)
        mDatabind.viewPager.adapter = OrderViewPagerAdapter(requireActivity())
        mDatabind.commonTabLayout.currentTab = 0;
    }

    /**
     * Entry point for other screens. The guard skips a tab that is already current. The pager is
     * set too, and that change fires onPageSelected, which records the page name and posts the
     * refresh.
     */
    fun setCurrentTab(index: Int) {
        if (mDatabind.commonTabLayout.currentTab != index) {
            mDatabind.commonTabLayout.currentTab = index
            mDatabind.viewPager.currentItem = index
        }
    }

    override fun registorUIChange() {
        // A tab click moves the pager, which also reaches onPageSelected below, so the name
        // assignment and posting in this branch run again there.
        mDatabind.commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //点击底部后跳转VP对应的页面
                mDatabind.viewPager.currentItem = position
                when (position) {
                    0 -> {
                        currentFragmentName = "WaitOrderFragment"
                        LiveDataBus.with<Boolean>(currentFragmentName).postStickyData(true)
                    }

                    1 -> {
                        currentFragmentName = "TakeOrdersFragment"
                        LiveDataBus.with<Boolean>(currentFragmentName).postStickyData(true)
                    }

                    2 -> {
                        currentFragmentName = "OverOrderFragment"
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // Swipes and programmatic pager moves land here. The tab strip is updated to match, and
        // pages 0 and 1 get a sticky true on their channel.
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDatabind.commonTabLayout.currentTab = position
                when (position) {

                    0 -> {
                        currentFragmentName = "WaitOrderFragment"
                        LiveDataBus.with<Boolean>(currentFragmentName).postStickyData(true)
                    }

                    1 -> {
                        currentFragmentName = "TakeOrdersFragment"
                        LiveDataBus.with<Boolean>(currentFragmentName).postStickyData(true)
                    }

                    2 -> {
                        currentFragmentName = "OverOrderFragment"
                    }
                }
            }
        })

        //从其他fragment 返回到 MainOrderFragment的刷新逻辑
        LiveDataBus.with<Boolean>("MainOrderFragment")
            .observerSticky(this, {
                // Only true values are forwarded. They go to the page recorded when the value is
                // delivered, not when it was posted.
                if (it)
                // 转发给当前显示的子Fragment
                    LiveDataBus.with<Boolean>(currentFragmentName).postStickyData(it)
            }, true)

        mDatabind.tvErrorOrder.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_errorOrderFragment)
        }

    }

    override fun initData() {
        // Registers this fragment's name with App.setRefreshFragment; onHiddenChanged repeats this
        // each time the fragment is shown again.
        App.setRefreshFragment("MainOrderFragment")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible, it re-registers and tells the current page to reload.
        // !hidden is always true inside this branch, so the posted value is true.
        if (!hidden) {
            App.setRefreshFragment("MainOrderFragment")
            LiveDataBus.with<Boolean>(currentFragmentName).postStickyData(!hidden)
        }
    }

    private fun initToolbar() {
        val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Height is the action bar plus the status bar, and the top padding equals the status bar
        // height, so the toolbar content starts below the status bar.
        params.height =
            QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(
                context
            )
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_order
}
