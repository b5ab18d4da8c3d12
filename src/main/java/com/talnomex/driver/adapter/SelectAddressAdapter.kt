/*
 * Binds address entries to selectable rows and keeps a trail of picked names in loadList, which
 * starts with one seed entry. Tapping a row appends its name, checks only that entry, redraws the
 * whole list and then reports the position to onItemClickListener. Each bind styles checked rows
 * green with white text, and styles unchecked rows white with black text while dropping their name
 * from loadList. getName reads the latest name, and remList steps the trail back.
 */
package com.talnomex.driver.adapter

import android.content.Context
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.AddressList
import com.talnomex.driver.databinding.ItemSelectAddressBinding

class SelectAddressAdapter(var mContext: Context) :
    BaseBindingDBAdapter<AddressList, ItemSelectAddressBinding>(mContext) {

    var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun onBindVH(
        binding: ItemSelectAddressBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.setData(getMList()[position])
        binding?.tvAddressName?.setOnClickListener {
            // The name is added before the checks are reset, so the redraw that follows removes it
            // again unless this row is still checked when it is bound.
            loadList.add(getMList()[position].name)
            for (i in 0 until getMList().size) {
                getMList()[i].isCheck = false
            }
            getMList()[position].isCheck = true
            // The whole list is redrawn because the row that was checked before can be anywhere.
            notifyDataSetChanged()
            onItemClickListener?.invoke(position)
        }
        if (getMList()[position].isCheck) {
            binding?.tvAddressName?.background = mContext.getDrawable(R.drawable.bg_green_radius4)
            binding?.tvAddressName?.setTextColor(Color.WHITE)
        } else {
            loadList.remove(getMList()[position].name)
            binding?.tvAddressName?.background = mContext.getDrawable(R.drawable.bg_white_radius4)
            binding?.tvAddressName?.setTextColor(Color.BLACK)

        }

    }

    lateinit var loadList: MutableList<String>

    init {
        loadList = mutableListOf("全国")
    }

    /**
     * Falls back to an empty string when every name has been removed.
     */
    fun getName(): String {
        return if (loadList.size > 0) {
            loadList.last()
        } else {
            ""
        }
    }

    fun remList() {

        // With more than three names, two are dropped, so four names leave the first two; with one
        // to three names, one is dropped; an empty list is left as it is.
        if (loadList.size > 0 && loadList.size > 3) {
            loadList.remove(loadList.last())
            loadList.remove(loadList.last())
        } else if (loadList.size > 0) {
            loadList.remove(loadList.last())
        }
    }

    fun getData(): MutableList<AddressList> {
        return mList
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_select_address
    }
}
