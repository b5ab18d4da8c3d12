/*
 * Builds a full-width dialog that shows a motorcade order's payee details in one of two modes
 * chosen by type. The constructor inflates the layout and fills every view at once, so data must
 * be complete when the dialog is created. setOnRightClickListener then wires the confirm button
 * and passes type back.
 */
package com.talnomex.driver.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.talnomex.driver.R
import com.talnomex.driver.bean.OrderStateMotorcade

class CarTeamDialog(var mContext: Context, var type: Int, var data: OrderStateMotorcade) :
    Dialog(mContext, R.style.CustomDialog) {

    /**
     * These lazy lookups first run inside initView, after setContentView has inflated the layout,
     * so the views exist when they resolve.
     */
    private val btnCancel by lazy { findViewById<Button>(R.id.btnCancel) }
    private val btnSure by lazy { findViewById<Button>(R.id.btnSure) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val tvChangeCarTeam by lazy { findViewById<TextView>(R.id.tvChangeCarTeam) }
    private val groupList by lazy { findViewById<Group>(R.id.groupList) }

    init {
        setContentView(R.layout.dialog_car_team)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        initView()
    }

    private fun initView() {
        // A type of 1 shows the payee group and relabels the confirm button. Any other value shows
        // the change prompt, hides the payee group and keeps the button's layout text.
        if (type == 1) {
            tvTitle.text = "此订单收款人："
            tvChangeCarTeam.visibility = View.GONE
            groupList.visibility = View.VISIBLE
            btnSure.text = "确认"
        } else {
            tvTitle.text = "当前绑定车队有误，请去修改"
            tvChangeCarTeam.visibility = View.VISIBLE
            groupList.visibility = View.GONE
        }
        tvChangeCarTeam.text = "绑定车队是否修改为：${data.carTeamName}"
        findViewById<TextView>(R.id.tvCarTeamName).text = "所属车队：${data.payeeInfo.carTeamName}"
        findViewById<TextView>(R.id.tvPayeeName).text = "收款人姓名：${data.payeeInfo.payeeName}"
        findViewById<TextView>(R.id.tvCarTeamMobile).text =
            "收款人手机号：${data.payeeInfo.carTeamMobile}"
        btnCancel.setOnClickListener { dismiss() }
    }

    /** 设置确定点击 */
    fun setOnRightClickListener(ok: (Int) -> Unit) {
        // Only the cancel button is wired in initView, so the confirm button has no listener until
        // this method runs.
        btnSure.setOnClickListener {
            ok(type)
            dismiss()
        }
    }
}
