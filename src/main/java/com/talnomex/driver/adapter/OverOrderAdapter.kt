/*
 * Binds completed TakeOrderBean orders into item_over_order and builds the distance, loading-date
 * and freight/weight text in code. The service-evaluation link shows only while evaluateFlag is
 * not 1. Both that link and the details button report the row position to optional callbacks set
 * by the host.
 */
package com.talnomex.driver.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.TakeOrderBean
import com.talnomex.driver.databinding.ItemOverOrderBinding

class OverOrderAdapter(mContext: Context) :
    BaseBindingDBAdapter<TakeOrderBean, ItemOverOrderBinding>(mContext) {
    var onItemCheckDetailsClickListener : ((Int) -> Unit)? = null
    var onItemServiceEvaluationClickListener : ((Int) -> Unit)? = null
    override fun onBindVH(binding: ItemOverOrderBinding?, holder: RecyclerView.ViewHolder, position: Int) {
        binding?.data = getMList()[position]
        binding?.tvDistance?.text = "路程${getMList()[position].distance}km"
        binding?.tvTime?.text = "${getMList()[position].loadDate} 装货"
        // There is no space between freight and its unit. For example, freight 500 and weight 30
        // give "500<freightUnitName>  |  30吨".
        binding?.tvDetails?.text = "${getMList()[position].freight}${getMList()[position].freightUnitName}  |  ${getMList()[position].weight}吨"
        // Both branches set visibility so that a recycled view from an evaluated row does not keep
        // GONE for an unevaluated one.
        if (getMList()[position].evaluateFlag == 1) {
            binding?.tvServiceEvaluation?.visibility = View.GONE
        } else {
            binding?.tvServiceEvaluation?.visibility = View.VISIBLE
        }
        binding?.tvServiceEvaluation?.setOnClickListener {
            onItemServiceEvaluationClickListener?.invoke(position)
        }
        binding?.btnSure?.setOnClickListener {
            onItemCheckDetailsClickListener?.invoke(position)
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_over_order
    }

    var mContext = mContext

    fun getData() = getMList()
}
