/*
 * Shows withdrawn-settlement records as a RecyclerView list. Each WithdrawListInfo in the
 * inherited mList becomes an item_already_withdraw row with labelled text fields, and a details
 * tap is passed to the host as the record id.
 */
package com.talnomex.driver.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.WithdrawListInfo
import com.talnomex.driver.databinding.ItemAlreadyWithdrawBinding

class AlreadyWithdrawAdapter(var mContext: Context) :
    BaseBindingDBAdapter<WithdrawListInfo, ItemAlreadyWithdrawBinding>(mContext) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_already_withdraw
    }

    override fun onBindVH(
        binding: ItemAlreadyWithdrawBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.setData(mList[position])
        binding?.tvOrderNo?.text = "订单号：${mList[position].orderNo}"
        binding?.tvUnloadTime?.text = "卸货日期：${mList[position].unloadDate}"
        binding?.tvWeight?.text = "结算吨位：${mList[position].settlementWeight}吨"
        binding?.tvUnitPrice?.text = "单价：${mList[position].unitPrice}${mList[position].unitPriceName}"
        binding?.tvDetails?.setOnClickListener {
            // The id is read from mList at the bound position when the tap happens. If no listener
            // is set, the tap does nothing.
            onItemClickListener?.invoke(mList[position].id)
        }
    }

    fun getData():List<WithdrawListInfo>{
        return mList
    }
    /**
     * Set by the host to handle details taps. It receives the record id, not the row position.
     */
    var onItemClickListener: ((id:Int) -> Unit)? = null
}
