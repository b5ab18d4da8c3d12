/*
 * Feeds a list of FreightInfo to the rows of a freight settlement popup. Each row only receives
 * its item through the data binding, and no text is set in code, so what a row shows comes from
 * the layout's binding expressions.
 */
package com.talnomex.driver.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.FreightInfo
import com.talnomex.driver.databinding.ItemFreightSettlementPopupBinding

class FreightSettlementPopupAdapter(var mContext: Context) :
    BaseBindingDBAdapter<FreightInfo, ItemFreightSettlementPopupBinding>(mContext) {

        override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_freight_settlement_popup
        }

        override fun onBindVH(
        binding: ItemFreightSettlementPopupBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.setData(mList[position])
        }
}
