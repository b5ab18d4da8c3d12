/*
 * Tests the order evaluation screen. An unrated order shows a "no evaluation yet" toast. Tapping
 * the fourth star and submitting text saves it, and reopening the order shows the text read-only
 * with the grade kept at 4. Submitting without a star is refused with a toast, and an order
 * evaluated before opens read-only with its stored text.
 */
package com.velmemex.driver.module.depart

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.module.depart.activity.EvaluateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EvaluateActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * Only order_no is passed in the intent.
     */
    private fun start(orderNo: String): EvaluateActivity = VelTestSupport.start(EvaluateActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), EvaluateActivity::class.java).putExtra("order_no", orderNo))

    @Test
    fun evaluatesAFinishedOrderWithStarsAndText() {
        val activity = start("VD20250006")
        // The toast 暂无评价 (no evaluation yet) marks the end of loading, so the star is tapped only
        // after that.
        VelTestSupport.waitForToast("暂无评价")
        click(activity, R.id.iv_star4)
        activity.findViewById<EditText>(R.id.et_content).setText("装卸顺利")
        click(activity, R.id.btn_submit)
        VelTestSupport.waitForToast("评价成功")
        TestSupport.waitUntil { activity.isFinishing }

        // The same order number is reopened to read back what was saved.
        val again = start("VD20250006")
        // A hidden submit button is the sign that the read-only state has loaded.
        TestSupport.waitUntil { again.findViewById<View>(R.id.btn_submit).visibility == View.GONE }
        assertEquals("装卸顺利", again.findViewById<EditText>(R.id.et_content).text.toString())
        // The text field is disabled when the order is shown read-only.
        assertFalse(again.findViewById<EditText>(R.id.et_content).isEnabled)
        // The field grade, read by reflection, holds 4 from the fourth star.
        assertEquals(4, EvaluateActivity::class.java.getDeclaredField("grade").apply { isAccessible = true }.getInt(again))
    }

    @Test
    fun aScoreIsNeeded() {
        val activity = start("VD20250006")
        VelTestSupport.waitForToast("暂无评价")
        click(activity, R.id.btn_submit)
        // Submitting without a star gives the toast 请选择评分 (choose a score).
        VelTestSupport.waitForToast("请选择评分")
    }

    @Test
    fun anEvaluatedOrderIsShownReadOnly() {
        // Order VD20250007 arrives already evaluated, so no star or submit is needed.
        val activity = start("VD20250007")
        TestSupport.waitUntil { activity.findViewById<View>(R.id.btn_submit).visibility == View.GONE }
        assertEquals("货主配合，装卸顺利", activity.findViewById<EditText>(R.id.et_content).text.toString())
    }
}
