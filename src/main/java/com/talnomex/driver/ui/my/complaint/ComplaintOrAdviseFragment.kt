/*
 * Hosts the complaint and advice screen: a toolbar with a back button and a ViewPager with two
 * tabs, the write-suggestion page and the history page. initView sizes the toolbar so it reaches
 * under the status bar. initData builds the pager items and binds the tab strip to the pager.
 */
package com.talnomex.driver.ui.my.complaint

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.base.BaseViewModel
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentComplaintOrAdviseBinding

/***
 * Package:  com.talnomex.driver.ui.my.complaint
 * Description: 投诉和建议 主页
 */
class ComplaintOrAdviseFragment :
    BaseFragment<BaseViewModel, FragmentComplaintOrAdviseBinding>() {


    /**
     * Filled in initPagerItems; the order of the adds sets the tab order.
     */
    private lateinit var pages: FragmentPagerItems


    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
    }

    override fun registorUIChange() {

        mDatabind.imgBack.setOnClickListener {
            // Leaves this screen, taking both tab pages with it.
            findNavController().navigateUp()
        }
    }

    override fun initData() {
        initPagerItems()

    }

    /**
     * 初始化viewpager集合
     */
    private fun initPagerItems() {
        pages = FragmentPagerItems(requireActivity())
        pages.add(FragmentPagerItem.of("写建议", ComplaintAdviseWriteFragment::class.java))
        pages.add(FragmentPagerItem.of("历史记录", ComplaintAdviseHistoryFragment::class.java))
        // childFragmentManager is used because the tab fragments are nested inside this fragment.
        val adapter = FragmentPagerItemAdapter(childFragmentManager, pages)
        mDatabind.viewPager.adapter = adapter
        //配置上
        mDatabind.viewPagerTab.setViewPager(mDatabind.viewPager)
    }

    override fun getLayoutId(): Int = R.layout.fragment_complaint_or_advise

    private fun initToolbar() {
        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        //动态获取toolbar的高度
        val actionBarHeight = QMUIDisplayHelper.getActionBarHeight(activity)
        //获取状态栏的高度
        val statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(context)
        // The toolbar spans the status bar plus the action bar; for example, an 80 px status bar
        // and a 168 px action bar give 248 px.
        layoutParams.height = actionBarHeight + statusbarHeight
        mDatabind.toolbar.layoutParams = layoutParams
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar inside that taller area.
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }


}
