/*
 * Robolectric tests of the personal centre and the profile screens behind it. Each test logs in
 * through VelTestSupport, starts one activity and waits for loaded text. It then taps entries and
 * uses next to read the intent started last, checking which screen opens and with what extras. The
 * last tests fill in the personal detail form: they check which missing photo the submit refuses,
 * set a start date through the activity's date callback, and answer its image picker with a small
 * file from PersonalTestSupport.
 */
package com.velmemex.driver.module.personal

import android.widget.EditText
import android.widget.TextView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.module.common.activity.LoginActivity
import com.velmemex.driver.module.personal.activity.ComplaintOrAdviseActivity
import com.velmemex.driver.module.personal.activity.EditCarMsgActivity
import com.velmemex.driver.module.personal.activity.EditPersonalMsgActivity
import com.velmemex.driver.module.personal.activity.NoticeListActivity
import com.velmemex.driver.module.personal.activity.PersonalActivity
import com.velmemex.driver.module.personal.activity.PersonalDetailActivity
import com.velmemex.driver.module.personal.activity.PersonalMessageActivity
import com.velmemex.driver.module.personal.activity.RunningRouteActivity
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * Gives the class name of the intent the activity started last; the !! operators throw when
     * nothing was started.
     */
    private fun next(activity: android.app.Activity) = VelTestSupport.nextStarted(activity)!!.component!!.className

    @Test
    fun personalCentreShowsTheUserAndOpensItsEntries() {
        val activity = VelTestSupport.start(PersonalActivity::class.java)
        val orders = activity.findViewById<TextView>(R.id.total_order)
        // The order total filling in marks a loaded profile, so the mobile number and the notice
        // count of 5 are checked only after it.
        TestSupport.waitUntil { orders.text.isNotEmpty() }
        assertTrue(activity.findViewById<TextView>(R.id.mobile).text.toString() == "13800000001")
        assertEquals("5", activity.findViewById<TextView>(R.id.notice_count).text.toString())
        val entries = mapOf(
            R.id.user_info_layout to PersonalMessageActivity::class.java, R.id.running_route_layout to RunningRouteActivity::class.java,
            R.id.notice_layout to NoticeListActivity::class.java, com.talnomex.driver.R.id.rl_complain_advice to ComplaintOrAdviseActivity::class.java
        )
        // mapOf keeps insertion order, so the entries are tapped in the order written, and each
        // tap must start exactly its mapped screen. The 50 ms sleep keeps the taps apart in
        // wall-clock time.
        for ((id, cls) in entries) {
            Thread.sleep(50)
            click(activity, id)
            assertEquals(cls.name, next(activity))
        }
        // The version check ends in a toast rather than a new screen.
        click(activity, R.id.check_version_layout)
        VelTestSupport.waitForToast("已是最新版本")
    }

    @Test
    fun loggedOutEntriesGoToLogin() {
        org.robolectric.RuntimeEnvironment.getApplication()
        // Writing login_state false after the logIn in setUp gives the logged-out state: the
        // nickname asks the user to log in, and the user info entry opens LoginActivity.
        com.velmemex.driver.util.SpUtil.getInstance().putBoolean("login_state", false)
        val activity = VelTestSupport.start(PersonalActivity::class.java)
        assertEquals("点击登录", activity.findViewById<TextView>(R.id.nickname).text.toString())
        click(activity, R.id.user_info_layout)
        assertEquals(LoginActivity::class.java.name, next(activity))
    }

    @Test
    fun authStatesOpenTheEditScreens() {
        val activity = VelTestSupport.start(PersonalMessageActivity::class.java)
        val person = activity.findViewById<TextView>(R.id.tv_personal_msg_state)
        TestSupport.waitUntil { person.text.isNotEmpty() }
        assertEquals("已通过", person.text.toString())
        // For this passed state, the state text opens the personal edit screen with
        // typePersonState 2; -1 would mean the extra is missing.
        click(activity, R.id.tv_personal_msg_state)
        val edit = VelTestSupport.nextStarted(activity)!!
        assertEquals(EditPersonalMsgActivity::class.java.name, edit.component!!.className)
        assertEquals(2, edit.getIntExtra("typePersonState", -1))
        click(activity, R.id.tv_auth_car_state)
        assertEquals(EditCarMsgActivity::class.java.name, next(activity))
    }

    @Test
    fun personalDetailShowsTheSavedPhotos() {
        val activity = VelTestSupport.start(PersonalDetailActivity::class.java)
        // The test passes once the saved front ID photo is shown and has no assertion beyond this
        // wait.
        TestSupport.waitUntil { TestSupport.shown(activity.findViewById(R.id.id_number_front_image)) }
    }

    @Test
    fun personalDetailFormRefusesAMissingLicenceImageAndTakesDatesAndPhotos() {
        // Logging in again as 13800000004 switches to an account whose form still lacks the
        // licence photo, as the first toast shows.
        VelTestSupport.logIn("13800000004")
        val activity = VelTestSupport.start(PersonalDetailActivity::class.java)
        TestSupport.waitUntil { shadowOf(Looper.getMainLooper()).isIdle }
        activity.findViewById<EditText>(R.id.real_name).setText("张三")
        activity.findViewById<EditText>(R.id.driver_license_num).setText("320102199001011234")
        activity.findViewById<EditText>(R.id.id_num).setText("320102199001011234")
        activity.findViewById<EditText>(R.id.plate_num).setText("苏A99999")
        // All text fields are filled in, so the refusal comes from the missing licence image.
        click(activity, R.id.submit_btn)
        VelTestSupport.waitForToast("请上传驾驶证照片")

        click(activity, R.id.start_date)
        // The date picker is found in the platform fragmentManager by the tag start_date, and
        // onDateSet is called on the activity as the picker would call it. The month is
        // zero-based, so (2025, 2, 4) shows as 2025-03-04.
        val picker = activity.fragmentManager.findFragmentByTag("start_date") as DatePickerDialog
        activity.onDateSet(picker, 2025, 2, 4)
        assertEquals("2025-03-04", activity.findViewById<TextView>(R.id.start_date).text.toString())

        // The 1.1 s sleeps let wall-clock time pass between taps, but they don't move
        // Robolectric's looper clock.
        Thread.sleep(1100)
        // The licence image opens the picker for a result. The test answers with ImagePicker's own
        // result code and one ImageItem that points at a 64-byte file.
        click(activity, R.id.driver_license_image)
        val started = shadowOf(activity).nextStartedActivityForResult
        val item = ImageItem().apply { path = PersonalTestSupport.picture("licence.jpg").absolutePath }
        shadowOf(activity).receiveResult(started.intent, ImagePicker.RESULT_CODE_ITEMS,
            Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, arrayListOf(item)))
        Thread.sleep(1100)
        // Each try taps submit again until the toast asks for the ID front photo, which shows that
        // the licence image was taken and the next missing photo is being checked.
        TestSupport.waitUntil {
            click(activity, R.id.submit_btn)
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "请上传身份证人像面照片"
        }
    }
}
