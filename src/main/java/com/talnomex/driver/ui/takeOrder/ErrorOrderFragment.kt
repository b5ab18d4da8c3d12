/*
 * Shows a paged, pull-to-refresh list filled by OverOrderViewModel.getCompletedOrder(1), and opens
 * order details when a row is tapped. initView must run before registorUIChange, because the
 * item-click wiring needs the adapter that initView creates. Each request ends in one LiveData
 * event. A success event with code 0 appends completedOrder. A message event clears the list,
 * resets pageNum and shows tvError. Both events close the refresh spinners and the loading dialog.
 */
package com.talnomex.driver.ui.takeOrder

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.ext.dp2px
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.adapter.ErrorOrderAdapter
import com.talnomex.driver.databinding.FragmentErrorOrderBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.OverOrderViewModel
import com.talnomex.driver.widget.LoadingDialog

class ErrorOrderFragment : BaseFragment<OverOrderViewModel, FragmentErrorOrderBinding>() {

    private lateinit var loadingDialog: LoadingDialog

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireContext())
        mDatabind.manager = WrapContentLinearLayoutManager(activity)
        // Adds the 16dp spacing only when no decoration is attached yet, so running initView again
        // on the same RecyclerView does not stack a second gap on each item.
        if (mDatabind.recyclerView.itemDecorationCount == 0) {
            mDatabind.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    16f.dp2px.toInt(),
                    true
                )
            )
        }
        mDatabind.adapter = ErrorOrderAdapter(requireActivity())
    }

    override fun registorUIChange() {

        mDatabind.imgBack.setOnClickListener { findNavController().navigateUp() }

        mDatabind.refreshLayout.setOnRefreshListener {
            // Clearing the rows and resetting pageNum first makes the reloaded page replace the
            // list instead of being appended after the old pages.
            mDatabind.adapter?.clear()
            mViewModel.pageNum = 0
            mViewModel.getCompletedOrder(1)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Load-more keeps the current rows and pageNum, so the next success event appends its
            // page after them.
            mViewModel.getCompletedOrder(1)
        }

        // The safe call means that if no adapter has been set yet, the click listener is silently
        // never attached.
        mDatabind.adapter?.apply {
            // Sends 0 under Order_Details_Fragment and the row id under Order_Details_ID, which
            // are the keys OrderDetailsFragment reads into type and orderId.
            onItemShowDetailsClickListener = {
                val bundle = Bundle()
                bundle.putInt(Order_Details_Fragment, 0)
                bundle.putInt(Order_Details_ID, it)
                findNavController().navigate(
                    R.id.action_errorOrderFragment_to_orderDetailsFragment,
                    bundle
                )
            }
        }


        mViewModel.apply {
            // On the error path the list is emptied and pageNum reset, so the next load starts
            // again from page zero and tvError stays visible until a successful load.
            message.observe(this@ErrorOrderFragment) {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                loadingDialog.dismiss()
                showToast(it.toString())
                mDatabind.adapter?.clear()
                mViewModel.pageNum = 0
                mDatabind.tvError.visibility = View.VISIBLE
            }

            success.observe(this@ErrorOrderFragment) {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                loadingDialog.dismiss()
                // Only code 0 is handled. tvError follows whether the whole adapter is empty, not
                // just this page. Load-more turns off when a page has fewer than 10 rows: a page
                // of 7 disables it, and a page of 10 keeps it on.
                if (it == 0) {
                    mDatabind.adapter?.addData(mViewModel.completedOrder)
                    if (mDatabind.adapter?.getData()?.isEmpty() == true) {
                        mDatabind.tvError.visibility = View.VISIBLE
                    } else {
                        mDatabind.tvError.visibility = View.GONE
                    }
                    if (mViewModel.completedOrder.size < 10)
                        mDatabind.refreshLayout.setEnableLoadMore(false)
                    else
                        mDatabind.refreshLayout.setEnableLoadMore(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so only a shown screen reloads, through
        // the refresh path that clears the list and resets paging.
        if (isVisible) {
            mDatabind.refreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        loadingDialog.show()
        mViewModel.getCompletedOrder(1)
    }

    private fun initToolbar() {
        val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Height is the action bar plus the status bar, and the top padding is the status bar, so
        // the content sits below it. For example, a 144 px action bar and a 72 px status bar give
        // a 216 px toolbar with 72 px of padding.
        params.height =
            QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(
                context
            )
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }


    override fun getLayoutId(): Int = R.layout.fragment_error_order
}
