/*
 * Robolectric tests drive the personal module's list screens end to end: notices with paging and
 * long-press delete, complaints sent from the single screen or from the two-tab screen, and
 * running routes added, edited and deleted. Each test starts a screen through VelTestSupport and
 * waits with TestSupport.waitUntil until the row texts read by rowTexts match, then checks the
 * toasts and whether the screen is finishing. Long presses open a dialog that chooseFirstItem
 * answers. Route edits go through RunningRouteModifyActivity, and chooseRegion fills its region
 * fields by answering its RegionListActivity request. Later steps in a test see the data that
 * earlier steps saved.
 */
package com.velmemex.driver.module.personal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.module.common.activity.RegionListActivity
import com.velmemex.driver.module.personal.PersonalTestSupport.rowTexts
import com.velmemex.driver.module.personal.activity.ComplainAdviceActivity
import com.velmemex.driver.module.personal.activity.ComplaintOrAdviseActivity
import com.velmemex.driver.module.personal.activity.NoticeListActivity
import com.velmemex.driver.module.personal.activity.RunningRouteActivity
import com.velmemex.driver.module.personal.activity.RunningRouteModifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ListsActivitiesTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
        // This clears dialogs left by earlier tests, so getLatestDialog in chooseFirstItem can
        // only return one that this test opened.
        ShadowDialog.reset()
    }

    /**
     * Taps the first entry of the newest dialog, which must be a MaterialDialog or the cast
     * throws. Under Robolectric its list has no size until it is measured (0 is an unspecified
     * spec) and laid out in a 1000 by 1000 box; without that, getChildAt(0) is null. Idling the
     * main looper then runs what the tap posted.
     */
    private fun chooseFirstItem() {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.recyclerView.measure(0, 0)
        dialog.recyclerView.layout(0, 0, 1000, 1000)
        dialog.recyclerView.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noticesPageExpandAndDelete() {
        val activity = VelTestSupport.start(NoticeListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting for 20 rows first makes sure the first page is in before the next page is looked
        // for.
        TestSupport.waitUntil { rowTexts(list, R.id.title).size >= 20 }
        // a full first page of 20 asks for the next one when its end is shown
        TestSupport.waitUntil { rowTexts(list, R.id.title).contains("平台公告22") }
        // 22 rows are the full first page of 20 plus 2 from the second page.
        assertEquals(22, rowTexts(list, R.id.title).size)

        // The long press opens the dialog whose first entry removes the row, and idling lets that
        // dialog show before chooseFirstItem looks for it.
        list.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        chooseFirstItem()
        // contains compares whole strings, so 平台公告10 or 平台公告12 still on the list don't keep this
        // waiting; once 平台公告1 is gone, 平台公告2 leads.
        TestSupport.waitUntil { !rowTexts(list, R.id.title).contains("平台公告1") }
        assertEquals("平台公告2", rowTexts(list, R.id.title)[0])
    }

    @Test
    fun complaintIsSentFromTheSingleScreen() {
        val activity = VelTestSupport.start(ComplainAdviceActivity::class.java)
        // The content and submit views come from com.talnomex.driver.R, not from this module's R.
        activity.findViewById<EditText>(com.talnomex.driver.R.id.et_content).setText("卸货点没有停车位")
        click(activity, com.talnomex.driver.R.id.btn_submit)
        VelTestSupport.waitForToast("反馈成功")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun complaintTabsWriteAndHistory() {
        val activity = VelTestSupport.start(ComplaintOrAdviseActivity::class.java)
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        // Page 1 is the history tab, and idling lets its fragment be made and its list load.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val history = activity.findViewById<RecyclerView>(R.id.rl_complain_advice)
        TestSupport.waitUntil { rowTexts(history, R.id.tv_content).isNotEmpty() }
        // The account starts with one complaint, and that complaint's reply shows in the same row.
        assertEquals(listOf("装货等待时间过长"), rowTexts(history, R.id.tv_content))
        assertEquals(listOf("已联系货主改进"), rowTexts(history, R.id.tv_reply))

        pager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        // The write form is found among the activity's fragments by class name; first throws if
        // none is attached, and requireView throws if the fragment has no view.
        val write = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ComplaintAdviseWriteFragment" }.requireView()
        write.findViewById<EditText>(com.talnomex.driver.R.id.et_content).setText("希望增加夜间客服")
        // Thread.sleep lets 1.1 s of wall-clock time pass before the tap, but it doesn't move
        // Robolectric's looper clock.
        Thread.sleep(1100)
        write.findViewById<TextView>(com.talnomex.driver.R.id.btn_submit).performClick()
        VelTestSupport.waitForToast("反馈成功")
        assertTrue(activity.isFinishing)

        // A fresh screen reloads the history, which now has 2 entries with the new complaint
        // first.
        val again = VelTestSupport.start(ComplaintOrAdviseActivity::class.java)
        again.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val list = again.findViewById<RecyclerView>(R.id.rl_complain_advice)
        TestSupport.waitUntil { rowTexts(list, R.id.tv_content).size == 2 }
        assertEquals("希望增加夜间客服", rowTexts(list, R.id.tv_content)[0])
    }

    @Test
    fun complaintWithoutTextSendsNothing() {
        val activity = VelTestSupport.start(ComplainAdviceActivity::class.java)
        click(activity, com.talnomex.driver.R.id.btn_submit)
        shadowOf(Looper.getMainLooper()).idle()
        // With empty content the screen stays open, because the tap sent nothing.
        assertTrue(!activity.isFinishing)
    }

    /**
     * Starts the edit screen with the intent the route list fired, so the extras in that intent
     * reach the edit screen.
     */
    private fun modify(intent: Intent?): RunningRouteModifyActivity =
        VelTestSupport.start(RunningRouteModifyActivity::class.java, intent)

    /**
     * Taps a region field and checks that it asked RegionListActivity for a result. It then
     * answers RESULT_OK with AREA_FULL_NAME set to name, as the region list would. Passing
     * started.intent lets Robolectric match the request code the activity used; if nothing was
     * started for a result, started.intent fails.
     */
    private fun chooseRegion(activity: Activity, id: Int, name: String) {
        click(activity, id)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RegionListActivity::class.java.name, started.intent.component!!.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(RegionListActivity.AREA_FULL_NAME, name))
    }

    @Test
    fun runningRoutesListAddModifyAndDelete() {
        val activity = VelTestSupport.start(RunningRouteActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The account starts with two routes, whose origins are Nanjing and then Qingdao.
        TestSupport.waitUntil { rowTexts(list, R.id.origin).size == 2 }
        assertEquals(listOf("江苏省南京市", "山东省青岛市"), rowTexts(list, R.id.origin))

        // add
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_add))
        // The menu's add item starts the edit screen; the test catches that intent and starts the
        // screen by hand.
        val add = modify(VelTestSupport.nextStarted(activity))
        chooseRegion(add, R.id.origin, "浙江省杭州市")
        // A submit with only an origin is refused with a toast that asks for the destination.
        click(add, R.id.submit_btn)
        VelTestSupport.waitForToast("请选择目的地")
        chooseRegion(add, R.id.destination, "福建省厦门市")
        click(add, R.id.submit_btn)
        VelTestSupport.waitForToast("保存成功")
        TestSupport.waitUntil { rowTexts(list, R.id.destination).contains("福建省厦门市") }

        // modify the first route
        list.getChildAt(0).performClick()
        // Tapping the first row edits the Nanjing route, and its origin is already filled in.
        val edit = modify(VelTestSupport.nextStarted(activity))
        assertEquals("江苏省南京市", edit.findViewById<TextView>(R.id.origin).text.toString())
        chooseRegion(edit, R.id.destination, "安徽省合肥市")
        click(edit, R.id.submit_btn)
        VelTestSupport.waitForToast("保存成功")
        TestSupport.waitUntil { rowTexts(list, R.id.destination).firstOrNull() == "安徽省合肥市" }
        // Editing adds no row, so the 2 starting routes plus the added one still make 3.
        assertEquals(3, rowTexts(list, R.id.origin).size)

        // delete it by a long press
        list.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        chooseFirstItem()
        VelTestSupport.waitForToast("删除成功")
        // With the edited Nanjing route gone, Qingdao and the added Hangzhou route remain, in that
        // order.
        TestSupport.waitUntil { rowTexts(list, R.id.origin) == listOf("山东省青岛市", "浙江省杭州市") }
    }
}
