/*
 * Shows a paged list of withdrawal records with pull-to-refresh, load-more and an empty-state tip.
 * initData and the refresh and load-more listeners each call getWithdrawList behind a loading
 * dialog. Replies arrive through the view model's message and success LiveData, which end the
 * refresh animations and close the dialog. Success code 18 appends mList to the adapter, and code
 * 8, which follows an item click, opens a popup with freightComponent. Reloads also run when the
 * fragment becomes visible again or when true is posted on the LiveDataBus key named after this
 * class.
 */
package com.talnomex.driver.ui.collectMoney

import android.os.Bundle
import android.view.View
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.chen.jetpackmvvm.ext.dp2px
import com.lxj.xpopup.XPopup
import com.talnomex.driver.R
import com.talnomex.driver.adapter.AlreadyWithdrawAdapter
import com.talnomex.driver.databinding.FragmentAlreadyWithdrawBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.AlreadyWithdrawViewModel
import com.talnomex.driver.widget.FreightSettlementPopup
import com.talnomex.driver.widget.LoadingDialog

class AlreadyWithdrawFragment : BaseFragment<AlreadyWithdrawViewModel, FragmentAlreadyWithdrawBinding>() {

    companion object {
        fun newInstance(): AlreadyWithdrawFragment {
            return AlreadyWithdrawFragment()
        }
    }

    private lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int = R.layout.fragment_already_withdraw

    override fun initView(savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(requireContext())
        mDatabind.apply {
            manager = WrapContentLinearLayoutManager(activity)
            // Guarded so that a repeated initView on the same RecyclerView does not stack a second
            // 16dp spacing decoration.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        1,
                        16f.dp2px.toInt(),
                        true
                    )
                )
            }
            adapter = AlreadyWithdrawAdapter(requireActivity())
            refreshLayout.setEnableLoadMore(false)
        }
    }

    override fun registorUIChange() {
        mViewModel.apply {
            // Messages also end the refresh and load-more states, or the spinner and dialog would
            // stay up; the tip shows only when the adapter holds a non-null, empty list.
            message.observe(this@AlreadyWithdrawFragment, {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                loadingDialog.dismiss()
                it.showToast()
                if (mDatabind.adapter != null && mDatabind.adapter!!.getData()!=null && mDatabind.adapter!!.getData()?.size == 0) {
                    mDatabind.tvNoDataTip.visibility = View.VISIBLE
                } else {
                    mDatabind.tvNoDataTip.visibility = View.GONE
                }
            })
            success.observe(this@AlreadyWithdrawFragment, {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                loadingDialog.dismiss()
                when (it) {
                    18 -> {
                        // A page of 10 or more items keeps load-more on; for example, 7 items
                        // turns it off, so no further page is requested.
                        if (mList.size >= 10) {
                            mDatabind.refreshLayout.setEnableLoadMore(true)
                        } else {
                            mDatabind.refreshLayout.setEnableLoadMore(false)
                        }
                        mDatabind.adapter?.addData(mList)
                        if (mDatabind.adapter != null && mDatabind.adapter!!.getData()!=null && mDatabind.adapter!!.getData()?.size == 0) {
                            mDatabind.tvNoDataTip.visibility = View.VISIBLE
                        } else {
                            mDatabind.tvNoDataTip.visibility = View.GONE
                        }
                    }
                    8 -> {
                        XPopup.Builder(requireActivity())
                            .enableDrag(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(
                                FreightSettlementPopup(
                                    requireActivity(),
                                    freightComponent
                                )
                            )
                            .show()
                    }
                }
            })
        }
        // A true value calls autoRefresh, which runs the refresh listener below, so other screens
        // can force this list to reload.
        LiveDataBus.with<Boolean>("AlreadyWithdrawFragment")
            .observerSticky(this@AlreadyWithdrawFragment, {
                if (it == true) {
                    mDatabind.refreshLayout.autoRefresh()
                }
            }, true)

        // Clears the list and resets pageNum to 0 so the reload starts from the first page; the
        // load-more listener below keeps pageNum and appends.
        mDatabind.refreshLayout.setOnRefreshListener {
            mDatabind.adapter?.clear()
            mViewModel.pageNum = 0
            loadingDialog.show()
            mViewModel.getWithdrawList()
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            loadingDialog.show()
            mViewModel.getWithdrawList()
        }

        // Fetches the clicked item's freight details; the result comes back as success code 8.
        mDatabind.adapter?.onItemClickListener = {
            loadingDialog.show()
            mViewModel.getFreightComponent(it)
        }
    }

    override fun initData() {
        loadingDialog.show()
        mViewModel.getWithdrawList()
    }

    /**
     * Refreshes whenever a hide/show transaction makes the fragment visible, so the list is
     * reloaded each time it is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mDatabind.refreshLayout.autoRefresh()
        }
    }

}
