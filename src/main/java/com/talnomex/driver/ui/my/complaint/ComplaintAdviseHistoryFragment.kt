/*
 * Shows a paged list of complaint and advice history with pull-to-refresh and load-more. A refresh
 * empties both the view model's list and the adapter, then requests the first page. Load-more
 * requests another page. Each page arrives through mList, is appended to the adapter and decides
 * whether more can be loaded. Errors come through message and end any running spinner. The first
 * load begins from lazyLoadData.
 */
package com.talnomex.driver.ui.my.complaint

import android.os.Bundle
import android.view.View
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.ext.dp2px
import com.talnomex.driver.R
import com.talnomex.driver.adapter.ComplaintAdviseHistoryAdapter
import com.talnomex.driver.databinding.FragmentComplaintAdviseHistoryBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.ComplaintAdviseHistoryViewModel

class ComplaintAdviseHistoryFragment :
    BaseFragment<ComplaintAdviseHistoryViewModel, FragmentComplaintAdviseHistoryBinding>() {

    override fun getLayoutId() = R.layout.fragment_complaint_advise_history

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.manager = WrapContentLinearLayoutManager(activity)
        // Spacing is added only when no decoration exists, so repeated initView calls do not stack
        // extra 16dp gaps.
        if (mDatabind.recyclerView.itemDecorationCount == 0){
            mDatabind.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 16f.dp2px.toInt(), true))
        }
        mDatabind.adapter = ComplaintAdviseHistoryAdapter(requireActivity())
    }

    override fun initData() {

    }

    override fun registorUIChange() {
        mDatabind.refreshLayout.setOnRefreshListener {
            // Both lists are emptied first so the refreshed first page is not appended after stale
            // items.
            mViewModel.clearList()
            mDatabind.adapter?.setNewDatas(arrayListOf())
            mViewModel.feedBackList()
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.feedBackList()
        }
        mViewModel.mList.observe(this) {
            // One observer serves refresh and load-more, so both spinners are finished.
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            // A page shorter than the page size means there is nothing more to load
            if (it.size < mViewModel.pageSize) {
                // For example, with a pageSize of 10, a page of 7 turns load-more off, while a
                // page of exactly 10 keeps it on.
                mDatabind.refreshLayout.setEnableLoadMore(false)
            } else {
                mDatabind.refreshLayout.setEnableLoadMore(true)
            }
            mDatabind.adapter?.addData(it)
            // The check uses the adapter's accumulated data, not the current page, so an empty
            // later page keeps the list visible.
            if (mDatabind.adapter?.getData() == null || mDatabind.adapter?.getData()?.isEmpty() == true) {
                mDatabind.recyclerView.visibility = View.GONE
                mDatabind.gpNoData.visibility = View.VISIBLE
            } else {
                mDatabind.recyclerView.visibility = View.VISIBLE
                mDatabind.gpNoData.visibility = View.GONE
            }
        }
        mViewModel.message.observe(this) {
            // Stopping the spinners on failure keeps the refresh UI from staying stuck.
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            showToast(it.toString())
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first refresh starts only on lazy load and runs the same flow as a pull-to-refresh.
        mDatabind.refreshLayout.autoRefresh()
    }
}
