/*
 * Lets a driver pick a vehicle from a list and then steps through order acceptance by reacting to
 * result codes that the view model posts on its success LiveData. initView builds the list and the
 * loading dialog, initData shows the dialog and requests cars, and registorUIChange wires the
 * buttons and every observer. The confirm button sends the chosen car; later codes chain further
 * view-model calls (confirmOrderReceiving, confirm, immediatelyChange, verifyCar) or open dialogs.
 * Most finishing branches post a sticky LiveDataBus event and pop back through scanOrderFragment
 * inclusively, so both this page and the scan page leave the stack.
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
import com.talnomex.driver.adapter.CarAdapter
import com.talnomex.driver.bean.Car
import com.talnomex.driver.bean.WaitOrderItem
import com.talnomex.driver.databinding.FragmentCarListBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.util.showToast
import com.talnomex.driver.util.throttle
import com.talnomex.driver.vm.ChooseCarViewModel
import com.talnomex.driver.widget.CarTeamDialog
import com.talnomex.driver.widget.LoadingDialog

/**
 * 选车页面（通用版）
 */
class ChooseCarFragment : BaseFragment<ChooseCarViewModel, FragmentCarListBinding>() {
    /**
     * Created in initView, so calls made before that are no-ops. It is shown before each request
     * and dismissed by most result handlers; branches that chain straight into another request
     * leave it showing.
     */
    private var loadingDialog: LoadingDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_car_list
    }

    companion object {
        fun newInstance(): ChooseCarFragment {
            return ChooseCarFragment()
        }

    }

    /**
     * Read lazily on first use. Bundle.getInt gives 0 for a missing key, so null comes only when
     * the fragment has no arguments, and the confirm call then falls back to 0.
     */
    private val dispatchTruckId by lazy {
        arguments?.getInt("dispatchTruckId")
    }
    /**
     * Given to CarAdapter and read again in the code-26 branch to choose between submitting the
     * order and returning to the scan page.
     */
    private val status by lazy { arguments?.getInt("status") }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        getMDatabind().manager = WrapContentLinearLayoutManager(activity as Context)
        // Adding only when none is present keeps a repeated call on the same RecyclerView from
        // stacking a second spacing decoration and doubling the gaps.
        if (getMDatabind().recyclerView.itemDecorationCount == 0) {
            getMDatabind().recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    16f.dp2px.toInt(),
                    true
                )
            )
        }
        getMDatabind().adapter = CarAdapter(requireActivity(), status)
        loadingDialog = LoadingDialog(requireActivity())

    }

    override fun registorUIChange() {
        getMDatabind().imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        getMDatabind().confirmReceipt.throttle {
            val car = getMDatabind().adapter?.getCar()
            val truckId = getMDatabind().adapter?.getTruckId()
            // Both the null car and a truckId of -1 from the adapter show the same toast. In the
            // else branch car is smart-cast to non-null, and the remaining nullable values fall
            // back to 0, an empty plate, status 1 and truckId 0.
            when {
                car == null -> {
                    showToast("请先选择车辆")
                }
                truckId == -1 -> {
                    showToast("请先选择车辆")
                }
                else -> {
                    loadingDialog?.show()
                    mViewModel.confirmReceipt(
                        dispatchTruckId ?: 0, car.plateNo ?: "",
                        status ?: 1, truckId ?: 0
                    )
                }
            }
        }

        with(mViewModel) {
            // Every message first closes the loading dialog and toasts the text. Code 0 empties
            // the list and shows the error view, and any text containing the auth phrase also
            // posts a sticky "auth" event and leaves through scanOrderFragment.
            message.observe(this@ChooseCarFragment) {
                loadingDialog?.dismiss()
                showToast(it.message.toString())
                if (it.code == 0) {
                    //处理失败后，更新车牌列表
                    getMDatabind().adapter?.clear()
                    getMDatabind().tvError.visibility = View.VISIBLE
                }
                if (it.message?.contains("需要认证") == true) {
                    LiveDataBus.with<String>("auth").postStickyData("auth")
                    findNavController().popBackStack(R.id.scanOrderFragment, true)
                }
            }
            success.observe(this@ChooseCarFragment) {
                when (it) {
                    0 -> {
                        loadingDialog?.dismiss()
                        getMDatabind().adapter?.clear()
                        // Code 0 replaces the adapter contents with the view model's carList; the
                        // error view shows only when the adapter ends up empty, and checkCarAuth
                        // then adds a prompt for that same empty case.
                        getMDatabind().adapter?.addData(carList)
                        getMDatabind().tvError.visibility =
                            if (getMDatabind().adapter?.getData()?.size == 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        checkCarAuth(carList)
                    }
                    //确认车辆选择后的回调
                    26 -> {
                        loadingDialog?.dismiss()
                        if (status == 1) {
                            // With a null waitOrder nothing further happens, though the dialog is
                            // already closed. Otherwise its id is stored on the view model before
                            // authStatus decides between the auth exit and submit.
                            waitOrder?.let {
                                mViewModel.id = it.id
                                if (it.authStatus == 1) { // 未通过身份认证
                                    LiveDataBus.with<String>("auth").postStickyData("auth")
                                    findNavController().popBackStack(R.id.scanOrderFragment, true)
                                } else {
                                    submit(it)
                                }
                            }

                        } else {
                            // For any status other than 1, 0 is posted on "scanOrder" and the page
                            // exits without submitting.
                            LiveDataBus.with<Int>("scanOrder").postStickyData(0)
                            findNavController().popBackStack(R.id.scanOrderFragment, true)
                        }
                    }
                    //根据车队类型弹框提示
                    12 -> {
                        // Types 1 and 2 close the loading dialog and show CarTeamDialog, whose
                        // right button reopens it and calls confirm or immediatelyChange. Type 3
                        // calls confirm directly with the dialog still showing. Any other type
                        // does nothing, leaving the dialog open.
                        when (orderStateMotorcade.type) {
                            1 -> {
                                loadingDialog?.dismiss()
                                CarTeamDialog(requireContext(), type = 1, orderStateMotorcade).apply {
                                    setOnRightClickListener {
                                        loadingDialog?.show()
                                        mViewModel.confirm()
                                    }
                                }.show()
                            }
                            2 -> {
                                loadingDialog?.dismiss()
                                CarTeamDialog(requireContext(), type = 2, orderStateMotorcade).apply {
                                    setOnRightClickListener {
                                        loadingDialog?.show()
                                        mViewModel.immediatelyChange()
                                    }
                                }.show()
                            }
                            3 -> {
                                mViewModel.confirm()
                            }
                        }
                    }
                    //确认接单后的回调
                    20 -> {
                        println("确认接单成功--${mViewModel.confirmType.type}")
                        // Type 1 only shows a notice naming the payee and stays on the page. Type
                        // 2 chains verifyCar with loading kept. Types 3 and 7 post 1 and 0
                        // respectively on "scanOrder" before leaving.
                        when (mViewModel.confirmType.type) {
                            1 -> {
                                loadingDialog?.dismiss()
                                XPopup.Builder(requireContext())
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asConfirm(
                                        "",
                                        "请先通知车队长${mViewModel.orderStateMotorcade.payeeInfo.payeeName}签订车主声明。",
                                        "",
                                        "我知道了",
                                        {}, null, true
                                    ).show()
                            }
                            2 -> mViewModel.verifyCar()
                            3 -> {
                                loadingDialog?.dismiss()
                                showToast("接单成功")
                                LiveDataBus.with<Int>("scanOrder").postStickyData(1)
                                findNavController().popBackStack(R.id.scanOrderFragment, true)
                            }
                            7 -> {
                                loadingDialog?.dismiss()
                                LiveDataBus.with<Int>("scanOrder").postStickyData(0)
                                findNavController().popBackStack(R.id.scanOrderFragment, true)

                            }
                        }
                    }
                    //打开签署合同页面
                    17 -> {
                        loadingDialog?.dismiss()
                        // Hands the URL held in signContractUrl to the e-sign SDK's H5 screen;
                        // nothing here reacts when that screen returns.
                        val esignSdk = EsignSdk.getInstance()
                        esignSdk.startH5Activity(
                            requireActivity(),
                            mViewModel.signContractUrl
                        )
                    }
                    16 -> {
                        loadingDialog?.dismiss()
                        showToast("操作成功")
                    }
                    21 -> {
                        // Chains straight into confirm without closing the loading dialog, so the
                        // next result code is expected to close it.
                        mViewModel.confirm()
                    }
                }
            }

            // Another screen can post true on this sticky key to make the page fetch the car list
            // again; false is ignored.
            LiveDataBus.with<Boolean>("ChooseCarFragment").observerSticky(this@ChooseCarFragment, {
                if (it) mViewModel.getCarList_2()
            }, true)
            // The posted value is forwarded unchanged as the "ownerVerify" extra, together with
            // ReadAgreement 3, only if the user taps the sign button.
            getFaceOrCarSuccess.observe(this@ChooseCarFragment, {
                loadingDialog?.dismiss()
                XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(
                        "",
                        "请先签署车主声明。",
                        "取消",
                        "去签署", {
                            val intent = Intent(requireActivity(), AgreementActivity::class.java)
                            intent.putExtra("ReadAgreement", 3)
                            intent.putExtra("ownerVerify", it)
                            startActivity(intent)
                        }, {}, false
                    ).show()
            })
        }

    }

    /**
     * Only an empty list triggers the prompt. Confirming posts the sticky "auth" event and pops
     * through scanOrderFragment, while cancelling just closes the popup and leaves the empty list
     * on screen.
     */
    private fun checkCarAuth(carList: List<Car>) {
        //如果为空，说明车辆未认证
        if (carList.isEmpty()) {
            XPopup.Builder(requireContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .asConfirm(
                    "", "车辆未认证，请前往“我的”页面完成认证", "取消", "确认",
                    {
                        LiveDataBus.with<String>("auth").postStickyData("auth")
                        findNavController().popBackStack(R.id.scanOrderFragment, true)
                    },
                    {
                    }, false
                ).show()
        }
    }

    /**
     * Only detailState 1 proceeds to confirmOrderReceiving. A null item or any other state shows
     * an error toast, and the order is not submitted.
     */
    private fun submit(waitOrderItem: WaitOrderItem?) {
        when (waitOrderItem?.detailState) {
            1 -> {
                mViewModel.confirmOrderReceiving()
            }
            else -> {
                showToast("接口返回订单状态有误")
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
        }
    }

    override fun initData() {
        // The dialog is closed by the code-0 success branch or by the message observer, whichever
        // the car-list request triggers.
        loadingDialog?.show()
        mViewModel.getCarList_2()
    }

    private fun initToolbar() {
        val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The toolbar height grows by the status bar height, and the same amount becomes top
        // padding, so the bar draws under the status bar while its content stays below it. For
        // example, a 168px action bar and a 72px status bar give a 240px toolbar with 72px of top
        // padding.
        params.height = QMUIDisplayHelper.getActionBarHeight(activity) +
                QMUIStatusBarHelper.getStatusbarHeight(context)
        getMDatabind().toolbar.layoutParams = params
        getMDatabind().toolbar.setPadding(
            0,
            QMUIStatusBarHelper.getStatusbarHeight(context),
            0,
            0
        )

    }
}
