/*
 * Loads the user's current bank card record and lets them bind a card to it. initData shows a wait
 * dialog and calls getBank, and the msgBankCard observer replaces the held bankCard and binds it
 * to the layout. The confirm button first requires that held record to carry a fullName, then
 * requires both typed fields. It writes them into the record and calls bindBank, and a bind
 * success closes the screen.
 */
package com.talnomex.driver.ui.my

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.chen.jetpackmvvm.base.BaseFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.R
import com.talnomex.driver.bean.BankCardBean
import com.talnomex.driver.databinding.FragmentBankCardBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.BankCardViewModel
import com.talnomex.driver.widget.LoadingDialog

class BankCardFragment : BaseFragment<BankCardViewModel, FragmentBankCardBinding>() {

    private lateinit var loadingDialog: LoadingDialog
    /**
     * Replaced by each msgBankCard value, so the typed ID and card number are written into the
     * latest loaded record and are sent along with its other fields.
     */
    private  var bankCard=BankCardBean()


    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mDatabind.btnSure.setOnClickListener {
            //调绑定接口
            val cardId = mDatabind.etIdentityCard.text.toString()
            val bandCar = mDatabind.etBankCardNum.text.toString()
            // Checked before the text fields, so a user without a fullName sees this prompt even
            // when both fields are filled.
            if (bankCard.fullName.isNullOrEmpty()){
                showToast("请先认证,认证后添加本人银行卡")
                return@setOnClickListener
            }
            if (bandCar.isEmpty()) {
                showToast("银行卡号不能为空")
                return@setOnClickListener
            }
            if (cardId.isEmpty()) {
                showToast("身份证号不能为空")
                return@setOnClickListener
            }
            bankCard.bankCertId = cardId
            bankCard.bankCard = bandCar
            mViewModel.bindBank(bankCard)
        }
        //消息
        mViewModel.message.observe(this) {
            // All three observers dismiss loadingDialog, a lateinit created in initData, so they
            // depend on initData having already run.
            loadingDialog.dismiss()
            showToast(it.toString())
        }
        //银行卡绑定信息
        mViewModel.msgBankCard.observe(this) {
            loadingDialog.dismiss()
            bankCard=it
            mDatabind.data=it
            if (bankCard.fullName.isNullOrEmpty()){
                showToast("请先认证,认证后添加本人银行卡")
            }
        }
        //绑定银行卡
        mViewModel.bindBankSuccess.observe(this) {
            loadingDialog.dismiss()
            showToast(it.toString())
            // Only the success stream leaves the screen; text arriving on message keeps the user
            // here to retry.
            findNavController().navigateUp()
        }
    }

    override fun initData() {
        loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.showDialog("请稍等")
        mViewModel.getBank()
    }

    /**
     * Height is action bar plus status bar height, e.g. 56 + 24 = 80 px. The top padding of the
     * status bar height keeps the toolbar's content below the status bar.
     */
    private fun initToolbar() {
        val layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        // 通过Helper动态计算当前的状态栏高度和 ToolBar 高度，从而修改占位 View 的高度
        layoutParams.height =
            QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(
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

    override fun getLayoutId(): Int = R.layout.fragment_bank_card

}
