/*
 * Binds each PalletDetails row into the item_supply_goods layout through data binding, then sets
 * the distance, price line and call-button text in code. Taps go to three optional host callbacks:
 * a long press passes the row position, the order-details link passes the item id, and the button
 * passes the phone number. Callbacks left null make those taps do nothing.
 */
package com.talnomex.driver.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.PalletDetails
import com.talnomex.driver.databinding.ItemSupplyGoodsBinding

class MyCommunicationAdapter(mContext: Context) :
    BaseBindingDBAdapter<PalletDetails, ItemSupplyGoodsBinding>(mContext) {
    var onItemLongClickListener : ((Int) -> Unit)? = null
    var onItemShowOrderDetailsClickListener : ((Int) -> Unit)? = null
    var onItemCallPhoneClickListener : ((String) -> Unit)? = null
    override fun onBindVH(binding: ItemSupplyGoodsBinding?, holder: RecyclerView.ViewHolder, position: Int) {
        binding?.data = getMList()[position]
        // Returning true marks the long press as handled.
        binding?.clGoodsBg?.setOnLongClickListener {
            onItemLongClickListener?.invoke(position)
            true
        }
        binding?.tvOrderDetails?.setOnClickListener {
            onItemShowOrderDetailsClickListener?.invoke(getMList()[position].id)
        }
        binding?.btnSure?.setOnClickListener {
            onItemCallPhoneClickListener?.invoke(getMList()[position].tel)
        }
        binding?.tvDistance?.text = "路程${getMList()[position].kilometre}km"
        // For example, unitPrice 120, weight 30 and remainingTruckNum 2 give "120 <unitTypeName> |
        // 30吨 | 还剩2车".
        binding?.tvDetails?.text = "${getMList()[position].unitPrice} ${getMList()[position].unitTypeName} | ${getMList()[position].weight}吨 | 还剩${getMList()[position].remainingTruckNum}车"
        binding?.btnSure?.text = "打电话"
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_supply_goods
    }

    var mContext = mContext

    var type = 1

    fun getData() = getMList()

}
