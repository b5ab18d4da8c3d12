/*
 * Lists the driver's cars as single-choice rows and remembers the chosen one as an index into
 * mList, which getCar and getTruckId then read. The selected row gets a highlight background and
 * white text, and every other row a white background and dark text.
 */
package com.talnomex.driver.adapter

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.Car
import com.talnomex.driver.databinding.ItemCarBinding
import com.talnomex.driver.util.showToast
import com.talnomex.driver.util.throttle

class CarAdapter(var mContext: Context, var status: Int?) :
    BaseBindingDBAdapter<Car, ItemCarBinding>(mContext) {

    // 记录当前被选中的条目位置
    var currentPosition = -1

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_car
    }

    override fun onBindVH(binding: ItemCarBinding?, holder: RecyclerView.ViewHolder, position: Int) {
        binding?.setData(mList[position])
        if (position == currentPosition) {
            binding?.llItemCar?.setBackgroundColor(Color.parseColor("#018E6F"))
            binding?.tvCarNumber?.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding?.tvCarStatus?.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {
            binding?.llItemCar?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding?.tvCarNumber?.setTextColor(Color.parseColor("#333333"))
            binding?.tvCarStatus?.setTextColor(Color.parseColor("#333333"))
        }
        binding?.llItemCar?.throttle {
            // When status is 1, a car whose having flag is 1 cannot be chosen. A toast names its
            // plate, and the earlier selection stays as it was.
            if (mList[position].having == 1 && status == 1) {
                ("${mList[position].plateNo}这辆车已有进行中的订单，不能接单").showToast()
            } else {
                currentPosition = position
                // Rebinds every row, so the old selection loses its highlight and the new one
                // gains it. For example, moving from row 2 to row 0 repaints both rows.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 车辆详情
     */
    fun getCar(): Car? {
        // Returns null while nothing is selected (currentPosition is -1) or the list is empty.
        return if (mList.isEmpty() || currentPosition == -1) null else mList[currentPosition]
    }

    /**
     * 车辆id ,默认-1
     */
    fun getTruckId(): Int? {
        // Returns -1, not null, when nothing is selected or the list is empty, so callers must
        // check for -1 rather than null.
        return if (mList.isEmpty() || currentPosition == -1) -1 else mList[currentPosition].id
    }

    /**
     * 车辆列表
     */
    fun getData(): List<Car>{
        return mList
    }
}
