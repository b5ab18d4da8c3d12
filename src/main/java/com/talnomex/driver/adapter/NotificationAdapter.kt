/*
 * Shows MsgDataList messages in item_notification, leaving every field to the layout's data
 * binding, with no click handling. getData exposes the adapter's list so the host can read it.
 */
package com.talnomex.driver.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.MsgDataList
import com.talnomex.driver.databinding.ItemNotificationBinding

/**
 * 通知
 */
class NotificationAdapter(mContext: Context) :
    BaseBindingDBAdapter<MsgDataList, ItemNotificationBinding>(mContext) {
    override fun onBindVH(binding: ItemNotificationBinding?, holder: RecyclerView.ViewHolder, position: Int) {
        binding?.data = getMList()[position]
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_notification
    }

    var mContext = mContext

    fun getData() = getMList()

}
