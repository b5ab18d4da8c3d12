/*
 * Shows the withdrawal payment records as a paged list loaded through the presenter by a
 * zero-based page number. Page 0 replaces the rows and later pages are appended. A page shorter
 * than 20 rows marks the end, and the footer's visibility is what isNoMore reports. Refresh hides
 * the footer and starts again at page 0, while an error steps the page counter back.
 */
package com.velmemex.driver.module.money.fragment

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.velmemex.driver.R
import com.velmemex.driver.model.bean.PaymentBean
import com.velmemex.driver.module.money.adapter.WithdrawDetailAdapter
import com.velmemex.driver.module.money.presenter.IWithdrawAccountView
import com.velmemex.driver.module.money.presenter.WithdrawAccountPresenter

import kotlinx.android.synthetic.main.layout_recycler.*

class WithdrawAccountFragment : WithdrawBaseFragment<WithdrawAccountPresenter>(), IWithdrawAccountView {

    private var pageNo = 0

    private val adapter: WithdrawDetailAdapter by lazy {
        WithdrawDetailAdapter()
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    override fun getLayoutId(): Int = R.layout.layout_recycler

    override fun showProgress() {
        showLoading()
    }

    override fun dismissProgress() {
        dismissLoading()
    }

    override fun showError(code: Int, msg: String?) {
        // Any failure after page 0 steps back one page, so the next load-more asks for the same
        // page again. For example, 3 becomes 2.
        if (pageNo > 0) {
            pageNo--
        }
        showToast(msg)
    }

    override fun initEventAndData() {
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
        adapter.setEmptyView(R.layout.layout_list_empty, recycler_view.parent as ViewGroup)
        mPresenter.getWithdrawList(pageNo)
    }

    override fun onWithdrawListCallback(list: List<PaymentBean>?) {
        loadSuccess.invoke()
        if (list != null) {
            if (pageNo == 0) {
                adapter.setNewData(list)
            } else {
                adapter.addData(list)
            }
            // For example, 12 rows shows the footer and stops further loading.
            if (list.size < 20) {
                tv_no_more.visibility = View.VISIBLE
                noMore.invoke()
            }
        }

        // An empty result hides the footer so that only the empty view is visible.
        if (adapter.data.size == 0) {
            noMore.invoke()
            tv_no_more.visibility = View.GONE
            adapter.setEmptyView(R.layout.layout_list_empty, recycler_view.parent as ViewGroup)
        }

    }

    override fun isNoMore(): Boolean {
        return (tv_no_more != null && tv_no_more.visibility == View.VISIBLE)
    }

    override fun onRefresh() {
        // The footer is hidden first so that isNoMore reports false while page 0 reloads.
        tv_no_more.visibility = View.GONE
        pageNo = 0
        mPresenter.getWithdrawList(pageNo)
    }

    override fun onLoadMore() {
        pageNo++
        mPresenter.getWithdrawList(pageNo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = WithdrawAccountFragment()
    }
}
