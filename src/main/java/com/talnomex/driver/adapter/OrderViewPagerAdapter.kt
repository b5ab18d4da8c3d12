/*
 * Supplies the three order-list pages to a ViewPager2. All fragments are created once in init and
 * kept in a SparseArray keyed by the PAGE_ constants. The page count is therefore the number
 * stored, 3, and createFragment returns the stored instance for a position instead of building a
 * new one.
 */
package com.talnomex.driver.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chen.jetpackmvvm.base.BaseFragment
import com.talnomex.driver.ui.takeOrder.OverOrderFragment
import com.talnomex.driver.ui.takeOrder.TakeOrdersFragment
import com.talnomex.driver.ui.takeOrder.WaitOrderFragment

/*
*   功能说明： 订单列表的 viewpage2 适配器
*/


class OrderViewPagerAdapter(val context: FragmentActivity) :
    FragmentStateAdapter(context) {

    // SparseArray<>泛型映射: int转对象
    private val fragments: SparseArray<BaseFragment<*, *>> =
        SparseArray()     //  将 int 映射到 BaseFragment<*, *> 类

    /*
    初始化的时候，创建所有页面并添加到 fragments
    fragments 的 key 的值为0，1，2
    */
    init {
        fragments.put(
            PAGE_WAITING,
            WaitOrderFragment.newInstance()
        )
        fragments.put(
            PAGE_ONGOING,
            TakeOrdersFragment.newInstance()
        )
        fragments.put(PAGE_OVER, OverOrderFragment.newInstance())
    }


    /*
        表示管理Fragment有多少个页面
    */
    override fun getItemCount(): Int {
        return fragments.size()
    }

    /**
     * 返回指定位置的页面   0  1  2
     */
    override fun createFragment(position: Int): Fragment {
        // A position other than 0, 1 or 2 gets null from SparseArray.get, and the cast to Fragment
        // then throws.
        return fragments.get(position) as Fragment
    }


    // 常量
    companion object {
        /**
         * These keys double as pager positions, so they must stay 0, 1, 2 for getItemCount and
         * createFragment to line up.
         */
        const val PAGE_WAITING = 0
        const val PAGE_ONGOING = 1
        const val PAGE_OVER = 2
    }
}
