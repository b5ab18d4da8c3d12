/*
 * Shows the user's past complaint and advice entries, binding each FeedBackList to a row that can
 * hold up to three attachment images loaded with Glide. Rows are recycled, so each bind first
 * clears all three image views and then loads the entry's URLs into the slots by index.
 */
package com.talnomex.driver.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chen.jetpackmvvm.base.BaseBindingDBAdapter
import com.talnomex.driver.R
import com.talnomex.driver.bean.FeedBackList
import com.talnomex.driver.databinding.ItemComplaintAdviseHistoryBinding

class ComplaintAdviseHistoryAdapter(var mContext: Context) :
    BaseBindingDBAdapter<FeedBackList, ItemComplaintAdviseHistoryBinding>(mContext) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_complaint_advise_history
    }

    override fun onBindVH(
        binding: ItemComplaintAdviseHistoryBinding?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.setData(mList[position])
        // Clearing cancels any load still pending on a recycled view and removes its old image, so
        // a row never shows pictures left over from an earlier entry.
        binding?.imgHistory1?.let { Glide.with(mContext).clear(it) }
        binding?.imgHistory2?.let { Glide.with(mContext).clear(it) }
        binding?.imgHistory3?.let { Glide.with(mContext).clear(it) }
        // A null or empty fileUrls list leaves all three slots cleared.
        mList[position].fileUrls?.let {
            if (it.size > 0) {
                // Inside this loop, it is the URL list, while it1 below is the image view that the
                // URL is loaded into.
                for (index in it.indices) {
                    // Only the first three URLs are shown, one per image slot. Index 3 and above
                    // match no branch and are ignored. With two URLs, imgHistory3 is left
                    // empty after being cleared above.
                    when (index) {
                        0 -> {
                            binding?.imgHistory1?.let { it1 ->
                                Glide.with(mContext).load(it[0]).into(
                                    it1
                                )
                            }
                        }
                        1 -> {
                            binding?.imgHistory2?.let { it1 ->
                                Glide.with(mContext).load(it[1]).into(
                                    it1
                                )
                            }
                        }
                        2 -> {
                            binding?.imgHistory3?.let { it1 ->
                                Glide.with(mContext).load(it[2]).into(
                                    it1
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 历史投诉建议列表
     */
    fun getData(): List<FeedBackList>{
        return mList
    }
}
