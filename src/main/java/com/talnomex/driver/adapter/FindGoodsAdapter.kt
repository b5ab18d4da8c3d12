/*
 * Lists available cargo offers, binding each PalletDetails to an item_supply_goods row that shows
 * distance and a price, weight and remaining-truck summary. Each row has two buttons that report
 * taps to separate host callbacks.
 */
package com.talnomex.driver.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.PalletDetails
import com.talnomex.driver.databinding.ItemSupplyGoodsBinding

class FindGoodsAdapter(var mContext: Context) :
    BaseBindingDBAdapter<PalletDetails, ItemSupplyGoodsBinding>(mContext) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_supply_goods
    }

    override fun onBindVH(
        binding: ItemSupplyGoodsBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.setData(mList[position])
        binding?.tvOrderDetails?.setOnClickListener {
            // Both callbacks get the row position rather than an id, and the host can look the
            // item up through getData.
            onOrderDetailsClickListener?.invoke(position)
        }
        binding?.btnSure?.setOnClickListener {
            onContactOwnerClickListener?.invoke(position)
        }
        // The summary reads unit price and unit name, then weight in tons, then remaining trucks,
        // with the parts separated by vertical bars.
        binding?.tvDistance?.text = "路程${mList[position].kilometre}km"
        binding?.tvDetails?.text = "${mList[position].unitPrice} ${mList[position].unitTypeName} | ${
            mList[position].weight
        }吨 | 还剩${mList[position].remainingTruckNum}车"
    }

    fun getData(): List<PalletDetails>{
        return mList
    }

    /**
     * 订单详情
     */
    var onOrderDetailsClickListener: ((Int) -> Unit)? = null

    /**
     * 联系货主
     */
    var onContactOwnerClickListener: ((Int) -> Unit)? = null
}
