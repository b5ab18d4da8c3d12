/*
 * Shows the driver's withdrawal records as a refreshable, paged list. initView builds the loading
 * dialog, list layout, spacing and adapter. registorUIChange wires the view model's message and
 * success results, a sticky bus key, and the refresh and load-more listeners. initData asks for
 * the first page. Every reload clears the adapter, sets the view model's pageNum to 0, shows the
 * dialog and calls getWithdrawRecordList; load-more calls the same method without the reset.
 * loadingDialog is lateinit, so initView must run before any observer or initData uses it.
 */
package com.talnomex.driver.ui.collectMoney

import android.content.Context
import android.os.Bundle
import android.view.View
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.chen.jetpackmvvm.ext.dp2px
import com.talnomex.driver.R
import com.talnomex.driver.adapter.WithdrawAccountAdapter
import com.talnomex.driver.databinding.FragmentWithdrawAccountBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.WithdrawAccountViewModel
import com.talnomex.driver.widget.LoadingDialog

class WithdrawAccountFragment : BaseFragment<WithdrawAccountViewModel, FragmentWithdrawAccountBinding>() {

    /**
     * Shown before every request and dismissed on both the success and the message path, so a
     * failed call still closes it.
     */
    private lateinit var loadingDialog: LoadingDialog



    override fun initView(savedInstanceState: Bundle?) {

        loadingDialog = LoadingDialog(requireContext())

        // 线性管理器
        mDatabind.manager = WrapContentLinearLayoutManager(activity as Context)
        //分割线
        if (mDatabind.recyclerView.itemDecorationCount == 0)
            // The count check stops a second 16dp spacing decoration from being stacked if
            // initView runs again on the same RecyclerView.
            mDatabind.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 16f.dp2px.toInt(), true))


        mDatabind.adapter = WithdrawAccountAdapter(requireActivity())
        // Load-more starts off and is turned on only once a result of at least 10 items arrives.
        mDatabind.refreshLayout.setEnableLoadMore(false)

    }

    override fun registorUIChange() {

        mViewModel.message.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            loadingDialog.dismiss()
            it.showToast()
            // A null adapter or null data falls to the else branch and hides the empty tip; only a
            // present, empty list shows it.
            if (mDatabind.adapter?.getData() != null && mDatabind.adapter?.getData()!!.size == 0) {
                mDatabind.tvNoDataTip.visibility = View.VISIBLE
            } else {
                mDatabind.tvNoDataTip.visibility = View.GONE
            }
        }



        mViewModel.success.observe(this) {
            loadingDialog.dismiss()
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            when (it) {
                //获取提现单列表
                19 -> {
                    // A batch of 10 or more is taken to mean more may follow; a batch of 7, for
                    // example, turns load-more off as the last page.
                    if (mViewModel.mList.size >= 10) {

                        mDatabind.refreshLayout.setEnableLoadMore(true)
                    } else {
                        mDatabind.refreshLayout.setEnableLoadMore(false)
                    }
                    // addData appends rather than replaces, so a fresh list depends on clear()
                    // having run before the request.
                    mDatabind.adapter?.addData(mViewModel.mList)
                    if (mDatabind.adapter?.getData() != null && mDatabind.adapter?.getData()!!.size == 0) {
                        mDatabind.tvNoDataTip.visibility = View.VISIBLE
                    } else {
                        mDatabind.tvNoDataTip.visibility = View.GONE
                    }
                }

            }
        }

        // Posting true under this key from elsewhere forces a reload from the first page; false is
        // ignored.
        LiveDataBus.with<Boolean>("WithdrawAccountFragment").observerSticky(this,{
            if(it){
                mDatabind.adapter?.clear()
                // Resetting pageNum is the only thing that separates a reload from the load-more
                // request below.
                mViewModel.pageNum =  0
                loadingDialog.show()
                mViewModel.getWithdrawRecordList()
            }
        },true)

        mDatabind.refreshLayout.setOnRefreshListener {
            mDatabind.adapter?.clear()
            mViewModel.pageNum =  0
            loadingDialog.show()
            mViewModel.getWithdrawRecordList()
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            loadingDialog.show()
            mViewModel.getWithdrawRecordList()
        }

    }

    override fun initData() {
        loadingDialog.show()
        mViewModel.getWithdrawRecordList()
    }

    companion object {
        fun newInstance() = WithdrawAccountFragment()

    }

    override fun getLayoutId() = R.layout.fragment_withdraw_account

    /**
     * When the fragment is shown again after being hidden, autoRefresh fires the refresh listener,
     * so the list is reloaded from the start.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            mDatabind.refreshLayout.autoRefresh()
        }
    }
}
