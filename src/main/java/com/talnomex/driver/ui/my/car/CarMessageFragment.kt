/*
 * Loads one truck's details by id and shows its fields and four document images. initData shows a
 * loading dialog and requests the detail. Either the message observer or the success observer
 * dismisses the dialog. loadingDialog is lateinit and is assigned in initView, so initData and
 * both observers depend on initView having run first.
 */
package com.talnomex.driver.ui.my.car

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.chen.jetpackmvvm.base.BaseFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentCarMessageBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.CarMessageViewModel
import com.talnomex.driver.widget.LoadingDialog

class CarMessageFragment : BaseFragment<CarMessageViewModel, FragmentCarMessageBinding>() {

    lateinit var loadingDialog: LoadingDialog

    /**
     * The id is read once from the "CARID" argument. Missing arguments or a missing key give 0,
     * and that value is still passed to getTruckDetail.
     */
    val carId: Int by lazy { arguments?.getInt("CARID", 0) ?: 0 }

    override fun getLayoutId(): Int {
        return R.layout.fragment_car_message
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        loadingDialog = LoadingDialog(requireContext())
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener { findNavController().navigateUp() }
        mViewModel.message.observe(this) {
            loadingDialog.dismiss()
            it.showToast()
        }
        // success carries a value that is compared with getTruckDetailSuccess. Only a matching
        // value binds truckDetail; any other value just dismisses the dialog.
        mViewModel.success.observe(this) {
            loadingDialog.dismiss()
            if (it == mViewModel.getTruckDetailSuccess) {
                mDatabind.data = mViewModel.truckDetail
                // Each of the four images is loaded from a URL field of truckDetail and falls back
                // to ic_default_identification if loading fails.
                Glide.with(requireActivity())
                    .load(mViewModel.truckDetail.licenseImg)
                    .error(R.drawable.ic_default_identification)
                    .into(mDatabind.imgVehicleLicense)

                Glide.with(requireActivity())
                    .load(mViewModel.truckDetail.roadTransportImg)
                    .error(R.drawable.ic_default_identification)
                    .into(mDatabind.imgTaxiLicense)

                Glide.with(requireActivity())
                    .load(mViewModel.truckDetail.insuranceImg)
                    .error(R.drawable.ic_default_identification)
                    .into(mDatabind.imgCarInsurance)

                Glide.with(requireActivity())
                    .load(mViewModel.truckDetail.inspectionRecordImg)
                    .error(R.drawable.ic_default_identification)
                    .into(mDatabind.imgDrivingLicenceReverse)
            }
        }
    }

    override fun initData() {
        loadingDialog.show()
        mViewModel.getTruckDetail(carId)
    }

    private fun initToolbar() {
        val params =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        // The toolbar height is the action bar height plus the status bar height. The top padding
        // pushes the content below the status bar.
        params.height = (QMUIDisplayHelper.getActionBarHeight(activity as Context?)
                + QMUIStatusBarHelper.getStatusbarHeight(context))
        mDatabind.toolbar.layoutParams = params
        mDatabind.toolbar
            .setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }


}
