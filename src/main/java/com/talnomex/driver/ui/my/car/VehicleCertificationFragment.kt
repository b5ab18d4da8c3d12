/*
 * Shows the driver's trucks with their verification status and refreshes the list on first load,
 * when the fragment is shown again and after a delete. initView sets up the toolbar, list layout,
 * spacing and adapter, registorUIChange wires clicks and view-model observers, and initData
 * creates the loading dialog and starts the first fetch. Each fetch shows the loading dialog, and
 * the message or success observer dismisses it. The success code tells a list load apart from a
 * finished delete, and a delete starts another fetch.
 */
package com.talnomex.driver.ui.my.car

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.ext.dp2px
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.adapter.VehicleCertificationAdapter
import com.talnomex.driver.databinding.FragmentVehicleCertificationBinding
import com.talnomex.driver.tools.GridSpacingItemDecoration
import com.talnomex.driver.tools.WrapContentLinearLayoutManager
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.VehicleCertificationViewModel
import com.talnomex.driver.widget.LoadingDialog

/**
 *  车辆认证
 */
class VehicleCertificationFragment : BaseFragment<VehicleCertificationViewModel,FragmentVehicleCertificationBinding>() {

    /**
     * Created in initData; the observers and onHiddenChanged use it, so touching it before
     * initData runs throws because it is lateinit.
     */
    private lateinit var loadingDialog: LoadingDialog

    /** Button text from the layout, shown again when the list is empty. */
    private var goCertificationText: CharSequence? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        mDatabind.manager = WrapContentLinearLayoutManager(activity)
        // Read before any load changes the button text, so the empty-list branch can put the
        // layout's own text back.
        goCertificationText = mDatabind.btnGoCertification.text
        // The check stops a second spacing decoration from stacking on a RecyclerView that already
        // has one.
        if (mDatabind.recyclerView.itemDecorationCount == 0) {
            mDatabind.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 16f.dp2px.toInt(), true))
        }
        mDatabind.adapter = VehicleCertificationAdapter(requireActivity())
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mDatabind.btnGoCertification.setOnClickListener {
            findNavController().navigate(R.id.action_vehicleCertificationFragment_to_carDataAuthenticationFragment)
        }
        // The branch depends on the tapped truck's verificationStatus. Status 2 only shows a
        // toast, 3 opens the details screen with CARID, and 1 or 4 opens the authentication form
        // with type and TruckId. Any other status does nothing. The position indexes truckList,
        // the same list handed to the adapter on a successful load.
        mDatabind.adapter?.onItemClickListener = { position, _ ->
            if (mViewModel.truckList[position].verificationStatus == 2){
                showToast("请等待认证通过后查看")
            }else if (mViewModel.truckList[position].verificationStatus == 3){
                val bundle = Bundle()
                bundle.putInt("CARID",mViewModel.truckList[position].id)
                findNavController().navigate(R.id.action_vehicleCertificationFragment_to_carMessageFragment,bundle)
            }else if (mViewModel.truckList[position].verificationStatus == 1 || mViewModel.truckList[position].verificationStatus == 4 ){
                val bundle = Bundle()
                bundle.putInt("type",mViewModel.truckList[position].verificationStatus)
                bundle.putInt("TruckId",mViewModel.truckList[position].id)
                findNavController().navigate(R.id.action_vehicleCertificationFragment_to_carDataAuthenticationFragment,bundle)
            }
        }
        mDatabind.adapter?.onItemLongClickListener = { position, _ ->
            showDeleteDialog(position)
        }
        mViewModel.message.observe(this, Observer { message ->
            loadingDialog.dismiss()
            showToast(message.toString())
        })
        mViewModel.success.observe(this, Observer { code ->
            loadingDialog.dismiss()
            // code is compared against the view model's own result constants.
            if (code == mViewModel.truckListSuccess){
                mDatabind.adapter?.setNewDatas(mViewModel.truckList)
                // The button text and empty hint follow whether the list has items.
                if (mViewModel.truckList != null && mViewModel.truckList.size > 0){
                    mDatabind.btnGoCertification.text = "添加新车辆"
                    mDatabind.tvCarState.visibility = View.GONE
                }else{
                    mDatabind.btnGoCertification.text = goCertificationText
                    mDatabind.tvCarState.visibility = View.VISIBLE
                }
            }else if (code == mViewModel.deleteTruckSuccess){
                showToast("删除成功")
                // Refetching after a delete sends a fresh truckListSuccess through this same
                // observer, which redraws the list and the button state.
                loadingDialog.showDialog("请稍等")
                mViewModel.getTruckList_2()
            }
        })
    }

    override fun initData() {
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.showDialog("请稍等")
        mViewModel.getTruckList_2()
    }

    private fun initToolbar(){
        // Height is action bar plus status bar height, and the top padding equals the status bar
        // height. An action bar of 144 px and a status bar of 72 px give a 216 px toolbar whose
        // content starts 72 px down.
        val params: ViewGroup.LayoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.height = QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(context)
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

    /**
     * Tapping outside does not close the confirm dialog. Cancel does nothing, and confirm deletes
     * the truck at the long-pressed position, passing its id as a string.
     */
    private fun showDeleteDialog(position: Int) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm("", "是否确定删除","取消","确定",{
                mViewModel.deleteTruck(mViewModel.truckList[position].id.toString())
            },{},false)
            .show()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fetches again each time the fragment becomes visible, so changes made on other screens
        // show up.
        if (!hidden){
            loadingDialog.showDialog("请稍等")
            mViewModel.getTruckList_2()
        }
    }

    override fun getLayoutId() = R.layout.fragment_vehicle_certification
}
