/*
 * Binds WithdrawListInfo rows into item_not_withdraw and labels the action button from
 * withdrawStatus. The button hands the whole record to onItemWithdrawClickListener, while the two
 * detail views pass only its id to their own callbacks. The host therefore decides what each
 * status allows.
 */
package com.talnomex.driver.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.WithdrawListInfo
import com.talnomex.driver.databinding.ItemNotWithdrawBinding

class NotWithdrawAdapter(mContext: Context) :
    BaseBindingDBAdapter<WithdrawListInfo, ItemNotWithdrawBinding>(mContext) {
    var onItemShowDetailsClickListener : ((Int) -> Unit)? = null
    var onItemShowOrderDetailsClickListener : ((Int) -> Unit)? = null
    var onItemWithdrawClickListener : ((WithdrawListInfo) -> Unit)? = null
    override fun onBindVH(binding: ItemNotWithdrawBinding?, holder: RecyclerView.ViewHolder, position: Int) {
        binding?.data = getMList()[position]
        // Only "1", "2" and "4" set a label. Any other value leaves the text from the layout or
        // from a row bound earlier into this recycled view.
        when(getMList()[position].withdrawStatus) {
            "1" -> {
                binding?.btnSure?.text = "待提现"
            }
            "2" -> {
                binding?.btnSure?.text = "提现中"
            }
            "4" -> {
                binding?.btnSure?.text = "提现失败"
            }
        }
        binding?.btnSure?.setOnClickListener {
            // Passes the full record rather than the id, so the callback can read withdrawStatus
            // itself.
            onItemWithdrawClickListener?.invoke(getMList()[position])
        }
        binding?.tvDetails?.setOnClickListener {
            onItemShowDetailsClickListener?.invoke(getMList()[position].id)
        }
        binding?.btnShowDetails?.setOnClickListener {
            onItemShowOrderDetailsClickListener?.invoke(getMList()[position].id)
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_not_withdraw
    }

    var mContext = mContext

    fun getData() = getMList()

}
