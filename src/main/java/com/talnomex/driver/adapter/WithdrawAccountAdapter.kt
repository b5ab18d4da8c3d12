/*
 * Binds withdrawal records to rows, showing each withdrawal date after a fixed prefix and hiding
 * the divider under the final row.
 */
package com.talnomex.driver.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.WithdrawListInfo
import com.talnomex.driver.databinding.ItemWithdrawAccountBinding

class WithdrawAccountAdapter(var mContext: Context) :
    BaseBindingDBAdapter<WithdrawListInfo, ItemWithdrawAccountBinding>(mContext) {

    override fun onBindVH(
        binding: ItemWithdrawAccountBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // setData binds the item to the layout. The code below sets only the divider and the date
        // text.
        binding?.setData(getMList()[position])

        // Only the last row hides the divider. Other rows show it.
        if (position == getMList().size - 1) {
            binding?.viewLine?.visibility = View.GONE
        } else {
            // VISIBLE is set again because rows are recycled: a row last drawn as the final one
            // would otherwise keep its divider hidden.
            binding?.viewLine?.visibility = View.VISIBLE
        }

        binding?.tvTime?.text = "提现日期：${getMList()[position].withdrawDate}"

    }

    fun getData(): MutableList<WithdrawListInfo> {
        return mList
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_withdraw_account
    }
}
