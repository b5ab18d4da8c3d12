/*
 * Shows the driver's personal, vehicle and owner-declaration verification states and lets the
 * driver open the matching edit or web page. Each status arrives through onAuthState, the result
 * of the presenter's getAuthState. onAuthState caches the raw codes and the declaration link that
 * the click listeners later pass on. getAuthState runs on first load and again when either edit
 * screen returns, so the labels refresh after editing.
 */
package com.velmemex.driver.module.personal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velmemex.driver.R
import com.velmemex.driver.base.BaseActivity
import com.velmemex.driver.model.bean.AuthStateBean
import com.velmemex.driver.module.common.activity.CommonWebActivity
import com.velmemex.driver.module.personal.presenter.IPersonalMsgView
import com.velmemex.driver.module.personal.presenter.PersonalMsgPresenter

import kotlinx.android.synthetic.main.activity_personal_message.*

class PersonalMessageActivity : BaseActivity<PersonalMsgPresenter>(), IPersonalMsgView {
    // Raw status codes from the last onAuthState call; they start at 0 and are forwarded to the
    // edit screens as extras.
    private var typePersonState: Int = 0
    private var typeCarState: Int = 0
    private var affState: Int = 0
    private var hrefUrl = ""


    // Both edit screens use this one request code, so a return from either one triggers the same
    // refresh.
    private var forResultRequestCode: Int = 101

    override fun getLayout(): Int {
        return R.layout.activity_personal_message
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initListeners() {
        super.initListeners()
        tv_personal_msg_state.setOnClickListener {
            val intent = Intent(this, EditPersonalMsgActivity::class.java)
            intent.putExtra("typePersonState", typePersonState)
            startActivityForResult(intent, forResultRequestCode)
        }
        tv_auth_car_state.setOnClickListener {
            val intent = Intent(this, EditCarMsgActivity::class.java)
            intent.putExtra("typeCarState", typeCarState)
            startActivityForResult(intent, forResultRequestCode)
        }
        tv_aff_state.setOnClickListener {
            CommonWebActivity.start(mContext, "车主声明", hrefUrl, false)
        }
    }

    override fun initEventAndData() {
        super.initEventAndData()
        mPresenter.getAuthState()
    }

    // Refreshes the states when an edit screen returns with either RESULT_OK or RESULT_CANCELED;
    // other result codes and other request codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 跳转编辑个人信息后
        if (resultCode == Activity.RESULT_OK && requestCode == forResultRequestCode) {
            mPresenter.getAuthState()
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == forResultRequestCode) {
            mPresenter.getAuthState()
        }

    }

    override fun onAuthState(authStateBean: AuthStateBean) {
        typePersonState = authStateBean.personState
        typeCarState = authStateBean.driverState
        showAuthState(authStateBean.personState, tv_personal_msg_state)

        showAuthState(authStateBean.driverState, tv_auth_car_state)
        affState = authStateBean.aff.state
        hrefUrl = authStateBean.aff.href
        // Declaration state 1 shows the unsigned label, 2 shows the signed label in green, and any
        // other value hides both the tip and the state view.
        if (authStateBean.aff.state == 1) {
            tv_aff_state.text = "待签署"
            tv_aff_tip.visibility = View.VISIBLE
            tv_aff_state.visibility = View.VISIBLE
        } else if (authStateBean.aff.state == 2) {
            tv_aff_state.text = "签署完成"
            tv_aff_state.setTextColor(ContextCompat.getColor(this,R.color.color_5bb981))
            tv_aff_tip.visibility = View.VISIBLE
            tv_aff_state.visibility = View.VISIBLE
        } else {
            tv_aff_tip.visibility = View.GONE
            tv_aff_state.visibility = View.GONE
        }
    }
    // Maps codes 0 to 3 to a label and a color, from grey for not verified to red for rejected;
    // any other code leaves the view unchanged.
    private fun showAuthState(state: Int, view: TextView) {
        when (state) {
            0 -> {
                view.text = "未认证"
                view.setTextColor(ContextCompat.getColor(this, R.color.color_99))
            }
            1 -> {
                view.text = "认证中"
                view.setTextColor(ContextCompat.getColor(this, R.color.color_2a9bff))
            }
            2 -> {
                view.text = "已通过"
                view.setTextColor(ContextCompat.getColor(this, R.color.color_5bb981))
            }
            3 -> {
                view.text = "未通过"
                view.setTextColor(ContextCompat.getColor(this, R.color.color_de2b36))
            }
        }
    }
}
