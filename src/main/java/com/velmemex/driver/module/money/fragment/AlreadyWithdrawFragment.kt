/*
 * Lists withdrawal records page by page and opens WithdrawDetailActivity for a tapped row. The
 * page counter is shared by the refresh, load-more and error paths. onRefresh resets it to 0,
 * onLoadMore increments it before requesting, and showError steps it back. onWithdrawListCallback
 * replaces the list for page 0 and appends for later pages. It also sets the tv_no_more footer,
 * which isNoMore reads back.
 */
package com.velmemex.driver.module.money.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.velmemex.driver.R
import com.velmemex.driver.model.bean.WithdrawItemBean
import com.velmemex.driver.module.money.activity.WithdrawDetailActivity
import com.velmemex.driver.module.money.adapter.WithdrawAdapter
import com.velmemex.driver.module.money.presenter.AlreadyWithdrawPresenter
import com.velmemex.driver.module.money.presenter.IAlreadyWithdrawView

import kotlinx.android.synthetic.main.layout_recycler.*

class AlreadyWithdrawFragment : WithdrawBaseFragment<AlreadyWithdrawPresenter>(), IAlreadyWithdrawView {

    // Zero-based index of the most recently requested page.
    private var page = 0


    companion object {
        fun newInstance(): AlreadyWithdrawFragment {
            return AlreadyWithdrawFragment()
        }
    }

    override fun dismissProgress() {
        dismissLoading()
    }

    private val adapter by lazy {
        WithdrawAdapter()
    }

    override fun initEventAndData() {
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
        adapter.setEmptyView(R.layout.layout_list_empty, recycler_view.parent as ViewGroup)
        mPresenter.getWithdrawList(page)
        // The row's orderNo is passed to the detail screen. The launch is skipped when the
        // fragment has no context.
        adapter.setOnItemClickListener { _, _, position ->
            context?.also { WithdrawDetailActivity.start(it, adapter.data[position].orderNo) }
        }
    }

    override fun isNoMore(): Boolean {
        // Reports that no more pages exist when the footer is visible. It returns false when the
        // fragment has no view.
        return view?.findViewById<TextView>(R.id.tv_no_more)?.run { visibility == View.VISIBLE
        }?:false
    }

    override fun onLoadMore() {
        // The counter is incremented before the request, so from page 0 this asks for page 1.
        mPresenter.getWithdrawList(++page)
    }

    override fun onRefresh() {
        page = 0
        mPresenter.getWithdrawList(page)
    }

    override fun onWithdrawListCallback(list: List<WithdrawItemBean>?) {
        loadSuccess.invoke()
        list?.also {
            if (page == 0) {
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
            }
            // A page with fewer than 20 items is treated as the last one. For example, 13 items
            // shows the footer and signals noMore.
            if(list.size<20){
                tv_no_more.visibility= View.VISIBLE
                noMore.invoke()
            } else {
                tv_no_more.visibility = View.GONE
            }
        }

        // When no data is loaded at all, loading more stops and the footer is hidden, so only the
        // empty view remains.
        if(adapter.data.size == 0){
            noMore.invoke()
            tv_no_more.visibility=View.GONE
            adapter.setEmptyView(R.layout.layout_list_empty, recycler_view.parent as ViewGroup)
        }

    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recycler
    }

    override fun showError(code: Int, msg: String?) {
        // Undoes onLoadMore's increment so the next load-more asks for the failed page again. For
        // example, page 2 fails, the counter goes back to 1, and the next request is for 2 again.
        // The counter never drops below 0.
        if (page > 0) {
            page--
        }
        showToast(msg)
    }

    override fun showProgress() {
        showLoading()
    }

}
