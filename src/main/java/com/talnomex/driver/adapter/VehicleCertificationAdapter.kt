/*
 * Binds vehicle certification entries to rows, sends taps and long presses to optional callbacks
 * with the row position and the entry id, and labels each row by its verification status.
 */
package com.talnomex.driver.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.PassData
import com.talnomex.driver.databinding.ItemVehicleCertificationBinding

class VehicleCertificationAdapter(var mContext: Context) :
    BaseBindingDBAdapter<PassData, ItemVehicleCertificationBinding>(mContext) {

    var onItemClickListener: ((position: Int, id: Int) -> Unit)? = null
    var onItemLongClickListener: ((position: Int, id: Int) -> Unit)? = null

    override fun onBindVH(
        binding: ItemVehicleCertificationBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.setData(getMList()[position])
        binding?.clBg?.setOnClickListener {
            onItemClickListener?.invoke(position, getMList()[position].id)
        }

        binding?.clBg?.setOnLongClickListener {
            onItemLongClickListener?.invoke(position, getMList()[position].id)
            // Returning true marks the long press as handled, so no click is fired after it.
            true
        }


        // Only status codes 1 to 4 set a label; any other value leaves the text view unchanged, so
        // a recycled row keeps the label of the entry it showed before.
        when (getMList()[position].verificationStatus) {
            1 -> {
                binding?.tvCarState?.text = "待认证"
            }
            2 -> {
                binding?.tvCarState?.text = "认证中"
            }
            3 -> {
                binding?.tvCarState?.text = "已认证"
            }
            4 -> {
                binding?.tvCarState?.text = "未通过"
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_vehicle_certification
    }
}
