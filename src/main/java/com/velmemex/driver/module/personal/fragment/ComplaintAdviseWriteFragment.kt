/*
 * Lets the user submit one complaint or suggestion text and closes the host activity once the
 * presenter reports success.
 */
package com.velmemex.driver.module.personal.fragment

import com.velmemex.driver.R
import com.velmemex.driver.base.BaseFragment
import com.velmemex.driver.module.personal.contract.ComplainAdviceContract
import com.velmemex.driver.module.personal.presenter.ComplainAdvicePresenter
import com.velmemex.driver.util.BaseUtils
import com.velmemex.driver.util.FastClickUtils
import com.velmemex.driver.util.ToastUtil

import kotlinx.android.synthetic.main.activity_complain_advice.*

class ComplaintAdviseWriteFragment : BaseFragment<ComplainAdvicePresenter>(), ComplainAdviceContract.View {

    override fun showProgress() {

    }

    override fun dismissProgress() {
        // The only place where the submit button is enabled again after a send.
        btn_submit.isEnabled = true
    }

    override fun showError(code: Int, msg: String?) {

    }

    override fun initEventAndData() {
        btn_submit.setOnClickListener {
            // Skips rapid repeat taps and blank text, then disables the button so the same
            // feedback is not sent twice while the request runs.
            if (!FastClickUtils.isFastClick()) {
                var content = BaseUtils.getEditText(et_content)
                if (!BaseUtils.isEmptyStr(content)) {
                    btn_submit.isEnabled = false
                    mPresenter.sendComplainAdvice(content)
                }
            }
        }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain_advice
    }

    override fun sendComplainAdviceSuccess() {
        ToastUtil.showToast("反馈成功")
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }
}
