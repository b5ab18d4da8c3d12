/*
 * Shows the name, mobile number and ID card number from an AuthUrlBean and asks the user to enter
 * a plate number. The left button only dismisses the dialog. The right button does nothing until
 * setOnRightClickListener is called. After that, it rejects an empty plate with a toast, or passes
 * the text to the callback and then dismisses.
 */
package com.talnomex.driver.widget

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.talnomex.driver.R
import com.talnomex.driver.bean.AuthUrlBean
import com.talnomex.driver.util.showToast

class TextDialog(var mContext: Context, var authData: AuthUrlBean) : Dialog(mContext, R.style.CustomDialog)  {
    /**
     * The lazy lookups resolve on first use, which comes after setContentView in init, so the
     * views exist by then.
     */
    private val tvLeft by lazy { findViewById<TextView>(R.id.tvLeft) }
    private val tvRight by lazy { findViewById<TextView>(R.id.tvRight) }
    private val etPlateNo: EditText by lazy { findViewById<EditText>(R.id.etPlateNo) }
    
    init {
        // This must come before initView, because findViewById returns null until the layout is
        // set.
        setContentView(R.layout.dialog_text)
        initView()
    }
    
    private fun initView() {
        findViewById<TextView>(R.id.tvName).text = authData.fullName
        findViewById<TextView>(R.id.tvMobile).text = authData.mobile
        findViewById<TextView>(R.id.tvIdCard).text = authData.idCard
        tvLeft.setOnClickListener {
            dismiss()
        }
    }
    
    fun setOnRightClickListener(block: (plateNo: String) -> Unit) {
        tvRight.setOnClickListener {
            when {
                // This only checks for zero length; a plate of spaces passes and is returned as
                // typed.
                etPlateNo.text.isEmpty() -> {
                   "车牌号为必填项".showToast()
                }
               
                else -> {
                    block.invoke(etPlateNo.text.toString())
                    dismiss()
                }
            }
        }
    }
    
}
