/*
 * Shows a paged list of unwithdrawn orders and lets the driver confirm a withdrawal, view a
 * freight breakdown, or open the review, failure or order-details screens. Adapter callbacks start
 * view-model requests, and the view model answers through two LiveData streams: message for errors
 * and success for an integer code (8 freight loaded, 18 page loaded, 25 withdrawal posted). A
 * refresh clears the rows and resets pageNum to 0 before requesting, while load-more requests with
 * the current pageNum. The loading dialog is shown before each request and dismissed by whichever
 * observer fires. isPostWithdraw remembers that a withdrawal was just posted, so that a failure
 * message also reloads the list.
 */
package com.talnomex.driver.ui.collectMoney

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.chen.jetpackmvvm.ext.dp2px
import com.lxj.xpopup.XPopup
import com.talnomex.driver.R
import com.talnomex.driver.adapter.NotWithdrawAdapter
import com.talnomex.driver.databinding.FragmentNotWithdrawBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.NotWithdrawViewModel
import com.talnomex.driver.widget.FreightSettlementPopup
import com.talnomex.driver.widget.LoadingDialog

class NotWithdrawFragment : BaseFragment<NotWithdrawViewModel, FragmentNotWithdrawBinding>() {
    /**
     * lateinit and created in initView, so a listener that shows or dismisses it before initView
     * has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    //是否是调用申请提现接口
    private var isPostWithdraw = false

    companion object {
        fun newInstance(): NotWithdrawFragment = NotWithdrawFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_not_withdraw

    override fun initView(savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(requireContext())
        mDatabind.setManager(WrapContentLinearLayoutManager(activity))
        // Without this guard, running view setup again on the same RecyclerView would stack
        // another decoration and double the item spacing.
        if (mDatabind.recyclerView.itemDecorationCount == 0) {
            mDatabind.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    16f.dp2px.toInt(),
                    true
                )
            )
        }
        mDatabind.setAdapter(NotWithdrawAdapter(requireActivity()))
        //初始不开启加载更多，会在加载成功后开启
        mDatabind.refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun registorUIChange() {
        // Both navigation branches pass the order id under "orderId". Any status other than 1, 2
        // or 4 is ignored, so tapping does nothing.
        mDatabind.adapter?.onItemWithdrawClickListener = { bean ->
            val bundle = Bundle()
            bundle.putInt("orderId", bean.id)
            //1：可提现，2：待审核，4：审核失败
            when (bean.withdrawStatus) {
                "1" -> showDialog(bean.id)
                "2" -> findNavController().navigate(
                    R.id.action_mainFragment_to_withdrawDetailFragment,
                    bundle
                )
                "4" -> findNavController().navigate(
                    R.id.action_mainFragment_to_withdrawErrorFragment,
                    bundle
                )
            }
        }
        // The dialog shown here is dismissed when success code 8 or an error message arrives.
        mDatabind.adapter?.onItemShowDetailsClickListener = { orderId ->
            //调用运费接口
            loadingDialog.show()
            mViewModel.getFreightComponent(orderId)
        }
        mDatabind.adapter?.onItemShowOrderDetailsClickListener = { orderId->
            val bundle = Bundle()
            bundle.putInt("OrderDetailsFragment", 0)
            bundle.putInt("orderId", orderId)
            findNavController().navigate(R.id.action_mainFragment_to_orderDetailsFragment, bundle)
        }
        // Both finish calls are needed because either a refresh or a load-more may be pending when
        // a request fails.
        mViewModel.message.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            loadingDialog.dismiss()
            it.showToast()
            // The empty tip shows only when the adapter has a data list and it is empty. A null
            // list hides the tip.
            if (mDatabind.adapter?.getData()?.size == 0 && mDatabind.adapter?.getData() != null) {
                mDatabind.tvNoDataTip.visibility = View.VISIBLE
            } else {
                mDatabind.tvNoDataTip.visibility = View.GONE
            }
            //申请提现失败后不刷新页面，这里重置一下接口标识
            if (isPostWithdraw) {
                isPostWithdraw = false
                //刷新数据，确保提现状态更新到最新
                mDatabind.refreshLayout.autoRefresh()
            }
        }
        mViewModel.success.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            loadingDialog.dismiss()
            when (it) {
                8 -> {
                    //运费明细
                    XPopup.Builder(requireActivity())
                        .enableDrag(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(FreightSettlementPopup(requireActivity(),mViewModel.freightComponent))
                        .show()
                }
                // For example, a response of 10 items enables load-more, while 7 items disables
                // it.
                18 -> {
                    //加载成功时，如果判断请求的数量大于接口一页请求的数据，则开启加载更多
                    if (mViewModel.mList.size >= 10) {
                        mDatabind.refreshLayout.setEnableLoadMore(true)
                    } else {
                        mDatabind.refreshLayout.setEnableLoadMore(false)
                    }
                    // Rows are added to what the adapter already holds. The clear() in the refresh
                    // listener is what stops a refresh from showing old rows together with new
                    // ones.
                    mDatabind.adapter?.addData(mViewModel.mList)
                    if (mDatabind.adapter?.getData()?.size == 0 && mDatabind.adapter?.getData() != null) {
                        mDatabind.tvNoDataTip.visibility = View.VISIBLE
                    } else {
                        mDatabind.tvNoDataTip.visibility = View.GONE
                    }
                }
                25 -> {
                    //申请提现成功后刷新数据，确保提现状态更新到最新
                    isPostWithdraw = false
                    mDatabind.refreshLayout.autoRefresh()
                }
            }
        }
        //收到刷新通知时自动刷新列表
        LiveDataBus
            .with<Boolean>("NotWithdrawFragment")
            .observerSticky(
                this@NotWithdrawFragment,
                {
                    // Sticky, so a true posted before this fragment started observing still
                    // triggers a refresh. False is ignored, and so is a true replayed while the
                    // tab is hidden (after a new login): its header is not measured yet and the
                    // refresh animation would crash; showing the tab posts true again.
                    if (it && view?.isShown == true) {
                        mDatabind.refreshLayout.autoRefresh()
                    }
                },
                true
            )
        // With pageNum reset to 0, getWithdrawList starts again from the first page into the now
        // empty adapter.
        mDatabind.refreshLayout.setOnRefreshListener {
            mDatabind.adapter?.clear()
            mViewModel.pageNum = 0
            loadingDialog.show()
            mViewModel.getWithdrawList()
        }
        // Load-more keeps the current pageNum, so which page comes next depends on how the view
        // model advances it.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            loadingDialog.show()
            mViewModel.getWithdrawList()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the tab becomes visible, the list reloads through the refresh listener.
        if (!hidden) {
            mDatabind.refreshLayout.autoRefresh()
        }
    }

    /**
     * The confirm dialog cannot be closed by the back key or an outside touch, so only Cancel or
     * Confirm ends it. Cancel has a null listener and sends no request. Confirm sets
     * isPostWithdraw before posting, so either a success (code 25) or an error message reloads the
     * list.
     */
    private fun showDialog(id: Int) {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否确认提现", "取消", "确定", {
                isPostWithdraw = true
                loadingDialog.show()
                mViewModel.postWithdraw(id)
            }, null, false)
            .show()
    }
}
