/*
 * Shows the driver's completed orders in a pull-to-refresh list that is filled through
 * OverOrderViewModel. Refresh empties the adapter, resets pageNum and requests data, while
 * load-more requests again without clearing. The view model's success LiveData appends
 * completedOrder to the adapter and switches load-more and the empty view. Its message LiveData
 * shows an error and resets the list. Becoming visible again, resuming while visible, or a sticky
 * true on the "OverOrderFragment" LiveDataBus channel each call autoRefresh, which runs the
 * refresh listener.
 */
package com.talnomex.driver.ui.takeOrder

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.chen.jetpackmvvm.ext.dp2px
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.adapter.OverOrderAdapter
import com.talnomex.driver.databinding.FragmentOverOrderBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.OverOrderViewModel

class OverOrderFragment : BaseFragment<OverOrderViewModel, FragmentOverOrderBinding>() {

    companion object {
        fun newInstance() = OverOrderFragment()
    }

    override fun getLayoutId() = R.layout.fragment_over_order


    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        // manager and adapter are binding variables; the fragment never sets them on recyclerView
        // itself.
        mDatabind.manager = WrapContentLinearLayoutManager(activity as Context)
        // The guard keeps a second spacing decoration off the same RecyclerView, because each
        // extra one would add its 16dp spacing again. The decoration uses one column, with 16dp
        // converted to pixels.
        if (mDatabind.recyclerView.itemDecorationCount == 0)
            mDatabind.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(1, 16f.dp2px.toInt(), true)
            )
        // A new adapter is created on every initView. The listeners in registorUIChange attach to
        // whatever adapter is bound at that moment, so an adapter that is still null would get no
        // click callbacks.
        mDatabind.adapter = OverOrderAdapter(requireActivity())
    }

    override fun initData() {

    }


    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Clearing the adapter and zeroing pageNum before the request means the success observer's
        // addData rebuilds the list from empty.
        mDatabind.refreshLayout.setOnRefreshListener {
                mDatabind.adapter?.clear()
                mViewModel.pageNum = 0
                mViewModel.getCompletedOrder(0)
        }
        // Load-more keeps the adapter and pageNum, so the next success appends to the rows already
        // shown.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getCompletedOrder(0)
        }

        // The callback receives an adapter position. The order id at that position is put under
        // "orderId", and the bundle is sent without it when the id is null.
        mDatabind.adapter?.onItemServiceEvaluationClickListener = { id ->
            val bundle = Bundle()
            mDatabind.adapter?.getData()?.get(id)?.id?.let { bundle.putInt("orderId", it) }
            findNavController().navigate(R.id.action_mainFragment_to_serviceEvaluationFragment, bundle)
        }

        mDatabind.adapter?.onItemCheckDetailsClickListener = { id ->
            val bundle = Bundle()
            bundle.putInt("OrderDetailsFragment", 0)
            mDatabind.adapter?.getData()?.get(id)?.id?.let { bundle.putInt("orderId", it) }
            findNavController().navigate(R.id.action_mainFragment_to_orderDetailsFragment, bundle)
        }

        // Any message counts as a failure: both spinners stop, the list is emptied, pageNum is
        // reset and the empty view is shown.
        mViewModel.message.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            it.toString().showToast()
            mDatabind.adapter?.clear()
            mViewModel.pageNum = 0
            mDatabind.tvError.visibility = View.VISIBLE
        }

        // Only a success value of 0 updates the list; null or any other value just stops the
        // spinners.
        mViewModel.success.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (it != null) {
                if (it == 0) {
                    mDatabind.adapter?.addData(mViewModel.completedOrder)
                    // The empty view appears only when an adapter exists and still has no rows
                    // after the append. For example, a first page with no orders leaves size 0 and
                    // shows tvError.
                    if (mDatabind.adapter?.getData()?.size == 0 && mDatabind.adapter != null) {
                        mDatabind.tvError.visibility = View.VISIBLE
                    } else {
                        mDatabind.tvError.visibility = View.GONE
                    }
                    //数据少的话禁止滑动加载
                    if (mViewModel.completedOrder.size < 10) {
                        // The threshold is checked against the page just loaded, not the adapter
                        // total. For example, 7 new rows turn load-more off even when 30 rows are
                        // already shown.
                        mDatabind.refreshLayout.setEnableLoadMore(false)
                    } else {
                        mDatabind.refreshLayout.setEnableLoadMore(true)
                    }
                }
            }
        }


        // A sticky observer also receives the last value posted before registration, so an earlier
        // true still triggers a refresh; false does nothing.
        LiveDataBus.with<Boolean>("OverOrderFragment")
            .observerSticky(this, {
                if (it) {
                    mDatabind.refreshLayout.autoRefresh()
                }
            }, true)
    }

    /**
     * Reloads through autoRefresh whenever the fragment is shown after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mDatabind.refreshLayout.autoRefresh()
        }
    }

    /**
     * 设置标题栏
     *
     */
    private fun initToolbar() {
        // The height is the action bar plus the status bar, and the top padding equals the status
        // bar height. For example, a 56dp bar and a 24dp status bar give an 80dp toolbar with 24dp
        // padding.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.height =
            QMUIDisplayHelper.getActionBarHeight(activity as Context) + QMUIStatusBarHelper.getStatusbarHeight(
                context
            )
        mDatabind.toolbar.layoutParams = layoutParams
        mDatabind.toolbar.setPadding(
            0,
            QMUIStatusBarHelper.getStatusbarHeight(context),
            0,
            0
        )
    }

    override fun onResume() {
        super.onResume()
        // isVisible skips the refresh while the fragment is hidden; onHiddenChanged covers the
        // moment it is shown again.
        if (isVisible){
            mDatabind.refreshLayout.autoRefresh()
        }
    }
}
