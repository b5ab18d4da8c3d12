/*
 * Lists orders open for error correction, binding each TakeOrderBean to an item_error_order row.
 * Each row shows distance, load time and a freight-and-weight line, and a show-details tap is
 * reported to the host.
 */
package com.talnomex.driver.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.TakeOrderBean
import com.talnomex.driver.databinding.ItemErrorOrderBinding

class ErrorOrderAdapter(var mContext: Context) :
    BaseBindingDBAdapter<TakeOrderBean, ItemErrorOrderBinding>(mContext) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_error_order
    }

    override fun onBindVH(
        binding: ItemErrorOrderBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.setData(mList[position])
        binding?.tvDistance?.text = "路程${mList[position].distance}km"
        binding?.tvTime?.text = "${mList[position].loadDate} 装货"
        binding?.tvDetails?.text =
            "${mList[position].freight}${mList[position].freightUnitName}  |  ${mList[position].weight}吨"
        binding?.tvShowDetails?.setOnClickListener {
            // A null order id is passed on as 0, so the listener always receives an Int.
            onItemShowDetailsClickListener?.invoke(mList[position].id?:0)
        }
    }

    /**
     * 纠错列表
     */
    fun getData(): List<TakeOrderBean>{
        return mList
    }

    /**
     * Receives the order id of the tapped row. If it is left null, taps are ignored.
     */
    var onItemShowDetailsClickListener: ((Int) -> Unit)? = null
}
