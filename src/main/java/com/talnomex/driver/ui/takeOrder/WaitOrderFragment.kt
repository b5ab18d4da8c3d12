/*
 * Lists orders waiting for the driver to accept. initView sets up the toolbar, loading dialog,
 * layout manager, spacing and WaitOrderAdapter. registorUIChange connects pull-to-refresh and
 * load-more to the view model's paged request, attaches the adapter's refuse, confirm and details
 * callbacks, and observes the view model. Results arrive as integer codes on success, and the
 * branches chain further view model calls, dialogs, contract signing or navigation to order
 * details. mViewModel.id, set by the last row click, is the order every later step acts on.
 */
package com.talnomex.driver.ui.takeOrder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.chen.jetpackmvvm.ext.dp2px
import com.esign.esignsdk.EsignSdk
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.adapter.WaitOrderAdapter
import com.talnomex.driver.databinding.FragmentWaitOrderBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.WaitOrderViewModel
import com.talnomex.driver.widget.CarTeamDialog
import com.talnomex.driver.widget.LoadingDialog

/**
 * 待接单列表：拒绝接单、确认接单、查看运单详情
 */
class WaitOrderFragment : BaseFragment<WaitOrderViewModel, FragmentWaitOrderBinding>() {

    /**
     * Created in initView. Every observer below dismisses it, so they rely on initView having run
     * first.
     */
    lateinit var loadingDialog: LoadingDialog

    companion object {
        fun newInstance() = WaitOrderFragment()
    }

    override fun getLayoutId() = R.layout.fragment_wait_order

    /**
     * The adapter is created last. The callbacks in registorUIChange are set through safe calls
     * and are skipped if the adapter is still null at that point.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireContext())
        mDatabind.manager = WrapContentLinearLayoutManager(activity as Context)
        // The count check stops a second initView on the same RecyclerView from stacking another
        // spacing. With one column and includeEdge, each card gets 16dp on both sides and below,
        // and the first card also gets it above.
        if (mDatabind.recyclerView.itemDecorationCount == 0)
            mDatabind.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(1, 16f.dp2px.toInt(), true)
            )
        mDatabind.adapter = WaitOrderAdapter(requireActivity())
    }

    override fun initData() {

    }

    override fun lazyLoadData() {
        // Starts the same refresh that the listener below handles, so the first load begins from
        // page 0.
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Refresh empties the adapter and resets pageNum to 0 before the request, so the rows
        // appended at code 0 start a fresh list. Load-more keeps the current rows and pageNum.
        mDatabind.refreshLayout.setOnRefreshListener {
            mDatabind.adapter?.clear()
            mViewModel.pageNum = 0
            mViewModel.getWaitOrderList()
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            mViewModel.getWaitOrderList()
        }

        // Rows without an id are ignored. The id is stored before the dialog opens, so
        // refuseOrderReceiving acts on this row.
        mDatabind.adapter?.refuseOnClickListener = { position ->
            mDatabind.adapter?.getData()?.get(position)?.id?.let {
                mViewModel.id = it
                showRefuseDialog()
            }
        }
        mDatabind.adapter?.confirmReceiptClickListener = { position ->
            mDatabind.adapter?.getData()?.get(position)?.let {
                // A null id becomes 0.
                mViewModel.id = it.id ?: 0
                // 与运单详情相同：合同已签（2）先确认，否则直接接单，由确认结果引导签署合同
                if (it.contractStatus == 2) {
                    showConfirmOrderDialog()
                } else {
                    loadingDialog.show()
                    mViewModel.confirmOrderReceiving()
                }
            }
        }
        // orderId is added only when the row has an id; the "OrderDetailsFragment" value 0 is
        // always sent.
        mDatabind.adapter?.orderDetailClickListener = { position ->
            val bundle = Bundle()
            bundle.putInt("OrderDetailsFragment", 0)
            mDatabind.adapter?.getData()?.get(position)?.id?.let { bundle.putInt("orderId", it) }
            findNavController().navigate(R.id.action_mainFragment_to_orderDetailsFragment, bundle)
        }

        // Any message ends both refresh and load-more and hides the dialog. tvError is only shown
        // here, never hidden; the code-0 branch hides it again once rows exist.
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            it.toString().showToast()
            if (mDatabind.adapter?.getData()?.size == 0) {
                mDatabind.tvError.visibility = View.VISIBLE
            }
        }

        mViewModel.success.observe(this) {
            // Dismissed for every code, before a branch may show it again.
            loadingDialog.dismiss()
            when (it) {
                0 -> {
                    mDatabind.refreshLayout.finishRefresh()
                    mDatabind.refreshLayout.finishLoadMore()
                    // Rows are appended to whatever the adapter holds. Under the load-more rule
                    // below, a page of 7 orders turns load-more off, while a page of 10 keeps it
                    // on.
                    mDatabind.adapter?.addData(mViewModel.waitOrderList)
                    mDatabind.tvError.visibility =
                        if (mDatabind.adapter?.getData()?.size == 0) View.VISIBLE else View.GONE
                    //数据少的话禁止滑动加载
                    mDatabind.refreshLayout.setEnableLoadMore(mViewModel.waitOrderList.size >= 10)
                }
                // After a successful action the list is reloaded from page 0.
                11 -> {
                    "操作成功".showToast()
                    mDatabind.refreshLayout.autoRefresh()
                }
                // Branches on orderStateMotorcade.type. Types 1 and 2 show CarTeamDialog in the
                // matching mode, and its right button runs confirm or immediatelyChange. Type 3
                // runs confirm at once. Any other type does nothing further.
                12 -> {
                    when (mViewModel.orderStateMotorcade.type) {
                        1 -> {
                            CarTeamDialog(requireContext(), 1, mViewModel.orderStateMotorcade).also {
                                it.setOnRightClickListener {
                                    loadingDialog.show()
                                    mViewModel.confirm()
                                }
                            }.show()
                        }
                        2 -> {
                            CarTeamDialog(requireContext(), 2, mViewModel.orderStateMotorcade).also {
                                it.setOnRightClickListener {
                                    loadingDialog.show()
                                    mViewModel.immediatelyChange()
                                }
                            }.show()
                        }
                        3 -> {
                            loadingDialog.show()
                            mViewModel.confirm()
                        }
                    }
                }
                // The URL comes from mViewModel.signContractUrl and opens in the host activity.
                17 -> {
                    //签署合同
                    EsignSdk.getInstance().startH5Activity(requireActivity(), mViewModel.signContractUrl)
                }
                20 -> {
                    // Branches on confirmType.type. Any type other than 1, 2, 3 or 7 sends the
                    // driver to order details for the current id.
                    when (mViewModel.confirmType.type) {
                        1 -> {
                            // Type 1 only informs. The payee name is put into the text, and the
                            // single button closes the popup without further calls. Neither back
                            // nor an outside tap can dismiss it.
                            XPopup.Builder(requireContext())
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asConfirm(
                                    "",
                                    "请先通知车队长${mViewModel.orderStateMotorcade.payeeInfo.payeeName}签订车主声明。",
                                    "",
                                    "我知道了", {
                                    },
                                    null,
                                    true
                                )
                                .show()
                        }
                        2 -> {
                            loadingDialog.show()
                            mViewModel.verifyCar()
                        }
                        3 -> {
                            "接单成功".showToast()
                            mDatabind.refreshLayout.autoRefresh()
                            // 切到进行中
                            LiveDataBus.with<Int>("scanOrder").postStickyData(1)
                        }
                        // Type 7 offers signing. Only the confirm button calls signContract;
                        // cancel does nothing. Unlike type 1, back can still close this popup.
                        7 -> {
                            XPopup.Builder(requireActivity())
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "签署承运合同后，可立即开始承运", "取消", "立即签署", {
                                    loadingDialog.show()
                                    mViewModel.signContract()
                                }, {
                                }, false)
                                .show()
                        }
                        else -> {
                            // 代办协议、临登授权等在运单详情中签署
                            val bundle = Bundle()
                            // Uses mViewModel.id, the order from the last row click, not a row
                            // position.
                            bundle.putInt("OrderDetailsFragment", 0)
                            bundle.putInt("orderId", mViewModel.id)
                            findNavController().navigate(R.id.action_mainFragment_to_orderDetailsFragment, bundle)
                        }
                    }
                }
                // Code 21 runs confirm directly, without any dialog.
                21 -> {
                    loadingDialog.show()
                    mViewModel.confirm()
                }
            }
        }

        // The emitted value is passed on as the "ownerVerify" extra, with "ReadAgreement" set to
        // 3.
        mViewModel.getFaceOrCarSuccess.observe(this) {
            loadingDialog.dismiss()
            val intent = Intent(requireActivity(), AgreementActivity::class.java)
            intent.putExtra("ReadAgreement", 3)
            intent.putExtra("ownerVerify", it)
            startActivity(intent)
        }

        // A true value reloads the list; false is ignored.
        LiveDataBus.with<Boolean>("WaitOrderFragment")
            .observerSticky(this, {
                if (it) {
                    mDatabind.refreshLayout.autoRefresh()
                }
            }, true)
    }

    /**
     * Relies on mViewModel.id having been set by the refuse callback before the dialog opens.
     */
    private fun showRefuseDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asConfirm("", "是否拒绝接单", "取消", "确定", {
                loadingDialog.show()
                mViewModel.refuseOrderReceiving()
            }, null, false)
            .show()
    }

    /**
     * Used only when contractStatus is 2. It relies on mViewModel.id set by the confirm callback.
     */
    private fun showConfirmOrderDialog() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asConfirm("", "是否确认接单", "取消", "确定", {
                loadingDialog.show()
                mViewModel.confirmOrderReceiving()
            }, null, false)
            .show()
    }

    /**
     * Makes the toolbar tall enough for the action bar plus the status bar, and pads its top by
     * the status bar height so its content sits below the status bar. Example: an action bar of
     * 168px and a status bar of 72px give a height of 240px, with 168px left for content.
     */
    private fun initToolbar() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.height = QMUIDisplayHelper.getActionBarHeight(activity) +
                QMUIStatusBarHelper.getStatusbarHeight(context)
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }
}
