/*
 * Binds each BankNameBean to a single-choice row. The row shows shortName, and its control is
 * checked when isSelect is true, so the selection state is kept in the beans.
 */
package com.velmemex.driver.module.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velmemex.driver.R
import com.velmemex.driver.model.bean.BankNameBean

class SelectBankAdapter : BaseQuickAdapter<BankNameBean,BaseViewHolder>
    (R.layout.adapter_listitem_singlechoice) {
    override fun convert(helper: BaseViewHolder, item: BankNameBean) {
        helper.setText(R.id.md_title,item.shortName).setChecked(R.id.md_control,item.isSelect)
    }
}
