/*
 * Walks RegionListActivity down from provinces to cities to areas, checks the result it returns,
 * then checks that a refresh reloads the level it was opened at. The helpers lay the RecyclerView
 * out by hand so view holders exist, and read names directly from the RegionListAdapter data.
 */
package com.velmemex.driver.module.common.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.VelTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegionListActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    private fun names(list: RecyclerView): List<String> {
        // A measure spec of 0 is UNSPECIFIED mode with size 0; layout then sets the 1080 by 1920
        // bounds the rows are placed in.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { i ->
            (list.adapter as com.velmemex.driver.module.common.adapter.RegionListAdapter).data[i].name
        }
    }

    /**
     * The position comes from a name list taken before the tap. The list is scrolled and laid out
     * again so that row has a view holder to click.
     */
    private fun tap(list: RecyclerView, name: String, before: List<String>) {
        val position = before.indexOf(name)
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun drillsDownToAnAreaAndReturnsIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegionListActivity::class.java)
            .putExtra("DEPTH", RegionListActivity.DEPTH_DISTRICT)
        val activity = VelTestSupport.start(RegionListActivity::class.java, intent)
        val list = activity.mRecyclerView

        // Waits for more than one row, then checks that the first one is the fixed leading entry.
        TestSupport.waitUntil { list.adapter!!.itemCount > 1 }
        val provinces = names(list)
        assertEquals("全国", provinces[0])
        tap(list, "江苏省", provinces)

        TestSupport.waitUntil { names(list).contains("南京市") }
        val cities = names(list)
        assertEquals("不限", cities[0])
        tap(list, "南京市", cities)

        // The area level is recognised by the city name having disappeared. Index 1 is picked,
        // after the first row.
        TestSupport.waitUntil { names(list).size > 1 && !names(list).contains("南京市") }
        val areas = names(list)
        tap(list, areas[1], areas)

        TestSupport.waitUntil { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The chosen area's name, and some code, come back as extras with RESULT_OK.
        assertEquals(areas[1], result.resultIntent.getStringExtra(RegionListActivity.AREA_NAME))
        assertNotNull(result.resultIntent.getStringExtra(RegionListActivity.AREA_CODE))
    }

    @Test
    fun refreshReloadsTheLevelItWasOpenedAt() {
        // Opened at city depth under area code 1. After the refresh ends, the same city must still
        // be listed.
        val intent = Intent(RuntimeEnvironment.getApplication(), RegionListActivity::class.java)
            .putExtra("DEPTH", RegionListActivity.DEPTH_CITY).putExtra("AREA_CODE", "1")
        val activity = VelTestSupport.start(RegionListActivity::class.java, intent)
        val list = activity.mRecyclerView
        TestSupport.waitUntil { names(list).contains("南京市") }

        activity.onRefresh()
        TestSupport.waitUntil { !activity.swipeRefreshLayout.isRefreshing }
        assertEquals(true, names(list).contains("南京市"))
    }
}
