/*
 * Shows the driver's items that can still be withdrawn as a paged list and lets them withdraw one
 * after a confirm popup. The list is loaded through the presenter by a zero-based page number, and
 * pages of 20 rows are appended. A row tap sets selectedPosition and opens the popup. Confirming
 * calls the presenter's withdraw and disables that row's button. The presenter then answers
 * through onWithdrawListCallback, onWithdrawSuccess or showError, which all read the shared pageNo
 * and selectedPosition.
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
import com.velmemex.driver.module.money.presenter.INotWithdrawView
import com.velmemex.driver.module.money.presenter.NotWithdrawPresenter
import com.velmemex.driver.util.FastClickUtils
import com.velmemex.driver.util.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

import kotlinx.android.synthetic.main.layout_recycler.*

/**
 * 待提现列表
 */
class NotWithdrawFragment : WithdrawBaseFragment<NotWithdrawPresenter>(), INotWithdrawView {
    // Zero-based page index sent to the presenter. It is raised before each load-more request and
    // lowered again in showError if that page fails.
    private var pageNo = 0
    private val adapter: WithdrawAdapter by lazy {
        WithdrawAdapter()
    }
    // Index of the tapped row in adapter.data, or -1 while no row has been chosen.
    private var selectedPosition = -1
    override fun getLayoutId(): Int = R.layout.layout_recycler

    override fun dismissProgress() {
        dismissLoading()
    }



    override fun initEventAndData() {
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
        adapter.setEmptyView(R.layout.layout_list_empty, recycler_view.parent as ViewGroup)
        // Taps that come too close together are dropped, so only one popup opens per tap.
        adapter.setOnItemChildClickListener { _, _, position ->
            if (FastClickUtils.isFastClick()) {
                return@setOnItemChildClickListener
            }
            selectedPosition = position
            showWithdrawConfirm()

        }
        mPresenter.getWithdrawList(pageNo)
    }

    override fun initInject() {
        getFragmentComponent().inject(this)
    }

    // The end-of-list state is read from the footer's visibility. The null check covers the case
    // where the view is not available.
    override fun isNoMore(): Boolean {
        return (tv_no_more != null && tv_no_more.visibility == View.VISIBLE)
    }

    override fun onLoadMore() {
        pageNo++
        mPresenter.getWithdrawList(pageNo)
    }

    override fun onRefresh() {
        pageNo = 0
        mPresenter.getWithdrawList(pageNo)
    }

    override fun showProgress() {
        showLoading()
    }

    override fun showError(code: Int, msg: String?) {
        // Only a failed page leaves the list at pageNo full pages, so a failed withdraw keeps it.
        if (pageNo > 0 && adapter.data.size <= pageNo * 20) {
            pageNo--
        }
        if (adapter != null && adapter.data.size > 0) {
            // no row may be selected (or it may be off screen), so the child can be missing
            recycler_view.layoutManager?.findViewByPosition(selectedPosition)?.findViewById<TextView>(R.id.tv_withdraw)?.isEnabled = true
        }
        showToast(msg)
    }


    companion object {
        fun newInstance() = NotWithdrawFragment()
    }

    override fun onWithdrawListCallback(list: List<WithdrawItemBean>?) {
        // This is called first, even when the list is null, so the loading state always ends.
        loadSuccess.invoke()
        if (list != null) {
            // Page 0 replaces the rows and hides the footer, since a refresh starts the list over.
            // Later pages are appended.
            if (pageNo == 0) {
                adapter.setNewData(list)
                tv_no_more.visibility = View.GONE
            } else {
                adapter.addData(list)
            }
            // A short page marks the end. For example, 7 rows shows the footer and tells the base
            // class there is nothing more to load.
            if (list.size < 20) {
                tv_no_more.visibility = View.VISIBLE
                noMore.invoke()
            }
        }

        // With no rows at all, the footer is hidden so that only the empty view shows.
        if (adapter.data.size == 0) {
            noMore.invoke()
            tv_no_more.visibility = View.GONE
            adapter.setEmptyView(R.layout.layout_list_empty, recycler_view.parent as ViewGroup)
        }
    }

    override fun onWithdrawSuccess() {
        dismissProgress()
        context?.let {
            // The order number is read from the current rows before onRefresh reloads page 0.
            WithdrawDetailActivity.start(it, adapter.data[selectedPosition].orderNo)
        }
        if (selectedPosition != -1) {
            onRefresh()
        }

        // Tells the listener set on the base class that a withdrawal went through.
        withdrewSuccess.invoke()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun showWithdrawConfirm() {
        // The popup shows the bank name, account and amount of the selected row. With no
        // selection, these are empty strings.
        val bankName = if (selectedPosition != -1) adapter.data[selectedPosition].bankName else ""
        val bankAccount = if (selectedPosition != -1) adapter.data[selectedPosition].bankAccount else ""
        val message = if (selectedPosition != -1) "将提现至签署合同时确认的银行\n$bankName($bankAccount)\n 金额¥ ${adapter.data[selectedPosition].paymoney}" else ""
        XPopup.Builder(context)
                .asConfirm("", message, object : OnConfirmListener {
                    override fun onConfirm() {
                        if (FastClickUtils.isNotFastClick()) {
                            mPresenter.withdraw(adapter.data[selectedPosition].orderNo)
                            // The button is disabled while the request is pending. showError or a
                            // cancel enables it again.
                            recycler_view.layoutManager?.findViewByPosition(selectedPosition)?.findViewById<TextView>(R.id.tv_withdraw)?.isEnabled = false
                        } else {
                            ToastUtil.showToast("点击速度过快")
                        }
                    }
                }, object : OnCancelListener {
                    override fun onCancel() {
                        recycler_view.layoutManager?.findViewByPosition(selectedPosition)?.findViewById<TextView>(R.id.tv_withdraw)?.isEnabled = true
                    }
                })
                .show()

    }
}
