/*
 * A bottom sheet built on XPopup's BottomPopupView that lists freight charge components and shows
 * their total amount and rule title. XPopup inflates the layout named by getImplLayoutId and then
 * calls onCreate, which binds the list, the close icon and both texts from popupData.
 */
package com.talnomex.driver.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.talnomex.driver.R
import com.talnomex.driver.adapter.FreightSettlementPopupAdapter
import com.talnomex.driver.bean.FreightComponentBean
import com.talnomex.driver.tools.WrapContentLinearLayoutManager

class FreightSettlementPopup(var mContext: Context, var popupData: FreightComponentBean) :
    BottomPopupView(mContext){

    private lateinit var recyclerView:RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_freight_settlement
    }

    override fun onCreate() {
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = WrapContentLinearLayoutManager(this.mContext)
        val adapter = FreightSettlementPopupAdapter(this.mContext)
        // popupData.list is handed to the adapter only in onCreate, and the list is not observed
        // afterwards.
        adapter.setNewDatas(popupData.list)
        recyclerView.adapter = adapter

        findViewById<ImageView>(R.id.imgClosePopup).setOnClickListener{
            this.dismiss()
        }

        findViewById<TextView>(R.id.tvMoney).text = popupData.totalAmount
        findViewById<TextView>(R.id.tvRule).text = popupData.title
    }

}
