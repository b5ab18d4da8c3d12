/*
 * Shows the complaint and suggestion history in a paged list with pull-to-refresh and
 * scroll-to-load-more. Each page request goes to the presenter with pageIndex and pageSize. The
 * result returns through callBackComplainAdviceHistory, which stops the loading indicators and
 * either replaces or appends the rows. pageIndex is the state shared by the refresh, load-more and
 * error paths.
 */
package com.velmemex.driver.module.personal.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velmemex.driver.R
import com.velmemex.driver.base.BaseFragment
import com.velmemex.driver.model.bean.ComplainAdviseBean
import com.velmemex.driver.module.personal.adapter.ComplainAdviseHistoryAdapter
import com.velmemex.driver.module.personal.contract.ComplainAdviceHistoryContract
import com.velmemex.driver.module.personal.presenter.ComplainAdviceHistoryPresenter
import com.velmemex.driver.util.BaseUtils
import com.velmemex.driver.util.RecyclerViewHelper

import android.view.ViewGroup

import kotlinx.android.synthetic.main.fragment_complaint_advise_history.*

class ComplaintAdviseHistoryFragment : BaseFragment<ComplainAdviceHistoryPresenter>(),
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        ComplainAdviceHistoryContract.View {

    // One-based number of the last requested page; page 1 means the list is replaced rather than
    // extended.
    private var pageIndex: Int = 1
    private val pageSize: Int = 20

    override fun callBackComplainAdviceHistory(list: MutableList<ComplainAdviseBean>) {
        //关闭刷新
        if (complainAdviseHistoryAdapter.isLoading) {
            complainAdviseHistoryAdapter.loadMoreComplete()
        }
        if (swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = false
        }
        // Only page 1 replaces the data, so a refresh drops rows loaded from later pages.
        if (pageIndex == 1) {
            complainAdviseHistoryAdapter.setNewData(list)
        } else {
            complainAdviseHistoryAdapter.addData(list)
        }
        if (BaseUtils.isEmptyList(complainAdviseHistoryAdapter.data)) {
            complainAdviseHistoryAdapter.setEmptyView(R.layout.layout_no_data, rl_complain_advice.parent as ViewGroup)
        }
        // A short page marks the end, e.g. 7 rows with pageSize 20 stops further load-more;
        // exactly 20 rows keeps it open even when no more exist.
        if (list.size < pageSize) {
            complainAdviseHistoryAdapter.loadMoreEnd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The adapter is bound and given its load-more listener before the first request for page 1 is
    // sent.
    override fun initEventAndData() {
        rl_complain_advice.layoutManager = LinearLayoutManager(requireActivity())
        rl_complain_advice.adapter = complainAdviseHistoryAdapter
        RecyclerViewHelper.initRecyclerViewV(requireActivity(), rl_complain_advice, complainAdviseHistoryAdapter)
        complainAdviseHistoryAdapter.bindToRecyclerView(rl_complain_advice)
        complainAdviseHistoryAdapter.setOnLoadMoreListener(this, rl_complain_advice)
        mPresenter.requestComplainAdviseHistory(pageIndex, pageSize)
        swipe_refresh_layout.setOnRefreshListener(this)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun onLoadMoreRequested() {
        mPresenter.requestComplainAdviseHistory(++pageIndex, pageSize)
    }

    override fun onRefresh() {
        pageIndex = 1
        // Ends load-more with its footer hidden, so scrolling cannot request page 2 while page 1
        // reloads.
        complainAdviseHistoryAdapter.loadMoreEnd(true)
        mPresenter.requestComplainAdviseHistory(pageIndex, pageSize)
    }

    override fun showProgress() {

    }

    override fun dismissProgress() {

    }

    override fun showError(code: Int, msg: String?) {
        // Only a failed load-more rolls pageIndex back, so the retry asks for the same page again;
        // a failed refresh leaves it at 1.
        if (complainAdviseHistoryAdapter.isLoading) {
            pageIndex--
            complainAdviseHistoryAdapter.loadMoreFail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.vel_fragment_complaint_advise_history
    }

    private val complainAdviseHistoryAdapter by lazy {
        ComplainAdviseHistoryAdapter()
    }

}
