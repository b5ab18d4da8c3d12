/*
 * Shows a paged list of notification messages inside a refresh layout that supports
 * pull-to-refresh and load-more. initView sets up the toolbar, a linear layout manager, a spacing
 * decoration and the adapter. registorUIChange wires the refresh and load-more gestures to the
 * view model's getMsgListData and observes two outputs: mList, which appends each page to the
 * adapter, and message, which reports an error. The first load happens in lazyLoadData through
 * autoRefresh.
 */
package com.talnomex.driver.ui.my

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.ext.dp2px
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.adapter.NotificationAdapter
import com.talnomex.driver.databinding.FragmentNotificationBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.NotificationViewModel

class NotificationFragment : BaseFragment<NotificationViewModel, FragmentNotificationBinding>(){
    override fun getLayoutId(): Int = R.layout.fragment_notification

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        mDatabind.setManager(
            WrapContentLinearLayoutManager(
                activity as Context
            )
        )

        // A decoration is added only when none is present, so the 16dp spacing does not stack if
        // initView runs again on a RecyclerView that already has one.
        if (mDatabind.recyclerView.itemDecorationCount == 0){
            mDatabind.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    16f.dp2px.toInt(), true
                )
            )
        }
        mDatabind.setAdapter(
            NotificationAdapter(
                requireActivity()
            )
        )
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Refresh clears the list in both the view model and the adapter before fetching. The next
        // mList emission then starts a fresh list instead of being appended to the old rows.
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.clearList()
            mDatabind.adapter?.setNewDatas(ArrayList())
            mViewModel.getMsgListData()
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getMsgListData()
        }

        mViewModel.mList.observe(this){
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            // A page shorter than pageSize counts as the last one. With a pageSize of 10, a page
            // of 7 turns load-more off, while a page of 10 leaves it on.
            if (it.size < mViewModel.pageSize){
                mDatabind.refreshLayout.setEnableLoadMore(false)
            }else{
                mDatabind.refreshLayout.setEnableLoadMore(true)
            }
            // Each page is appended. The empty-state check then looks at the adapter's total, so
            // an empty page that follows earlier pages still shows the list.
            mDatabind.adapter?.addData(it)
            if (mDatabind.adapter?.getData() == null ||mDatabind.adapter?.getData()?.size  == 0){
                mDatabind.recyclerView.visibility = View.GONE
                mDatabind.gpNoData.visibility = View.VISIBLE
            }else{
                mDatabind.recyclerView.visibility = View.VISIBLE
                mDatabind.gpNoData.visibility = View.GONE
            }


        }

        // Errors also end both spinners; otherwise a failed request would leave the refresh or
        // load-more indicator running.
        mViewModel.message.observe(this){
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            it.toString().showToast() }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh fires the refresh listener, so the first load goes through the same
        // clear-then-fetch path as a manual pull.
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun initData() {

    }

    private fun initToolbar() {
        val params: ConstraintLayout.LayoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        // The toolbar height is the action bar height plus the status bar height, and the status
        // bar height is also applied as top padding. The background extends behind the status bar
        // while the toolbar content sits below it.
        params.height = (QMUIDisplayHelper.getActionBarHeight(activity as Context?)
                + QMUIStatusBarHelper.getStatusbarHeight(context))
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar
            .setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }
}
