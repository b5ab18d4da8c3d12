/*
 * Shows the signed-in driver's personal details, with their licence, ID card, qualification and
 * face photos. initData opens a loading dialog and asks the view model for the details. Either
 * LiveData then closes the dialog: message shows a toast, and success binds the details and loads
 * the five images. The toolbar is resized at view setup so it extends under the status bar.
 */
package com.talnomex.driver.ui.my.personal

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.chen.jetpackmvvm.base.BaseFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentPersonalMessageBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.PersonalMessageViewModel
import com.talnomex.driver.widget.LoadingDialog

class PersonalMessageFragment :
        BaseFragment<PersonalMessageViewModel, FragmentPersonalMessageBinding>() {

    /**
     * Created in initData and dismissed by both observers; since it is lateinit, it must be
     * assigned before either LiveData emits, or the dismiss call throws.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun getLayoutId(): Int = R.layout.fragment_personal_message

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
    }

    override fun initData() {
        // The dialog is shown before the request starts, so it covers the whole load until the
        // message or success observer closes it.
        loadingDialog = LoadingDialog(requireActivity()).apply {
            showDialog("请稍等")
        }
        mViewModel.personDetail()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Any message value ends the wait and is shown as a toast through its toString.
        mViewModel.message.observe(this, Observer {
            loadingDialog.dismiss()
            showToast(it.toString())
        })

        mViewModel.success.observe(this, Observer {
            loadingDialog.dismiss()
            // Only the value equal to getPersonDetailSuccess binds the data; any other success
            // value just closes the dialog.
            when (it) {
                mViewModel.getPersonDetailSuccess -> {
                    mDatabind.data = mViewModel.personDetail
                    // Each of the five images loads its own URL from personDetail and falls back
                    // to its own drawable if loading fails.
                    Glide.with(requireActivity())
                            .load(mViewModel.personDetail.driverLicenseImg)
                            .error(R.drawable.ic_default_identification)
                            .into(mDatabind.imgDrivingLicence)
                    Glide.with(requireActivity())
                            .load(mViewModel.personDetail.idCardFrontImg)
                            .error(R.drawable.ic_id_card_positive)
                            .into(mDatabind.imgIdCardPositive)
                    Glide.with(requireActivity())
                            .load(mViewModel.personDetail.idCardBackImg)
                            .error(R.drawable.ic_id_card_reverse)
                            .into(mDatabind.imgIdCardReverse)
                    Glide.with(requireActivity())
                            .load(mViewModel.personDetail.qualificationCertificateImg)
                            .error(R.drawable.ic_default_identification)
                            .into(mDatabind.imgOccupational)
                    Glide.with(requireActivity())
                            .load(mViewModel.personDetail.faceImg)
                            .error(R.drawable.ic_default_identification2)
                            .into(mDatabind.imgFaceRecognition)
                }
                else -> {
                }
            }

        })

    }

    private fun initToolbar() {
        mDatabind.toolbar.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            // Height is the action bar plus the status bar, e.g. 144 + 72 = 216 px. The matching
            // 72 px top padding below keeps the toolbar content out from under the status bar.
            height = QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(context)
        }
        mDatabind.toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

}
