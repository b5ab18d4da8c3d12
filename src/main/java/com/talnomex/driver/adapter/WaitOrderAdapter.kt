/*
 * Binds waiting orders to rows, filling in distance, load date, freight with its unit and weight,
 * and passes the row position to one of three optional callbacks for refusing, confirming and
 * opening details. The callbacks get the position captured when the row was bound.
 */
package com.talnomex.driver.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.WaitOrderItem
import com.talnomex.driver.databinding.ItemWaitOrderBinding

class WaitOrderAdapter(var mContext: Context) :
    BaseBindingDBAdapter<WaitOrderItem, ItemWaitOrderBinding>(mContext) {

    var confirmReceiptClickListener: ((position: Int) -> Unit)? = null

    var orderDetailClickListener: ((position: Int) -> Unit)? = null

    var refuseOnClickListener : ((position: Int) -> Unit)? = null

    override fun onBindVH(
        binding: ItemWaitOrderBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.setData(getMList()[position])

        binding?.tvDistance?.text = "路程${getMList()[position].distance}km"
        binding?.tvTime?.text = "${getMList()[position].loadDate} 装货"
        // Freight value and unit name are joined with no space, then a bar separates them from the
        // weight.
        binding?.tvDetails?.text =
            "${getMList()[position].freight}${getMList()[position].freightUnitName}  |  ${getMList()[position].weight}吨"

        binding?.tvRefusedOrder?.setOnClickListener {
            refuseOnClickListener?.invoke(position)
        }

        binding?.btnSure?.setOnClickListener {
            confirmReceiptClickListener?.invoke(position)
        }

        binding?.tvOrderDetails?.setOnClickListener {
            orderDetailClickListener?.invoke(position)
        }

        // A contract status of 2 gives the button the confirm label; every other value gives it
        // the sign-contract label. Both cases go through confirmReceiptClickListener.
        var contractStatus = if(getMList()[position].contractStatus == 2){
            "确认接单"
        }else{
            "签署合同"
        }
        binding?.btnSure?.setText(contractStatus)



    }

    /**
     * Gives callers the base adapter's mList, for example to find the item behind a position that
     * a callback reported.
     */
    fun getData(): MutableList<WaitOrderItem> {
        return mList
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_wait_order
    }
}
