/*
 * Tests the personal and vehicle authentication screens. Personal auth runs an unverified account
 * through front-photo recognition, the back photo, a face check, a refused duplicate ID and a
 * final submit. It then reads the resulting state on the personal message screen. Vehicle tests
 * open the form through editCar, which waits for the saved truck to load, then check input errors,
 * dictionary choices picked with choose, a photo upload and licence recognition. Pictures come
 * from PersonalTestSupport. Submit taps get past FastClickUtils' one-second guard by sleeping over
 * a second or by zeroing its timestamp.
 */
package com.velmemex.driver.module.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talnomex.driver.TestSupport
import com.talnomex.driver.widget.UploadPhotoTipDialog
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.personal.PersonalTestSupport.pickPicture
import com.velmemex.driver.module.personal.PersonalTestSupport.picture
import com.velmemex.driver.module.personal.activity.EditCarMsgActivity
import com.velmemex.driver.module.personal.activity.EditPersonalMsgActivity
import com.velmemex.driver.module.personal.activity.PersonalMessageActivity
import com.velmemex.driver.util.FastClickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuthActivitiesTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
    }

    /**
     * This class opens the screen with 0 for an unverified account and 2 for one already passed.
     */
    private fun editPersonal(state: Int): EditPersonalMsgActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditPersonalMsgActivity::class.java).putExtra("typePersonState", state)
        return VelTestSupport.start(EditPersonalMsgActivity::class.java, intent)
    }

    @Test
    fun personalAuthWithIdCardRecognitionAndFaceCheck() {
        VelTestSupport.logIn("13800000004")
        // Camera, storage and phone-state permissions are granted before the screen starts, for
        // the photo and face check steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val activity = editPersonal(0)
        val name = activity.findViewById<EditText>(R.id.et_real_name)
        click(activity, R.id.id_card_front_image)
        pickPicture(activity, picture("front.jpg"))
        // Recognising the front photo fills the name and ID number asynchronously.
        TestSupport.waitUntil { name.text.isNotEmpty() }
        // 17 digits followed by a digit or X, making 18 characters.
        assertTrue(activity.findViewById<EditText>(R.id.et_id_card).text.matches(Regex("\\d{17}[\\dX]")))

        // Waits past the one-second fast-click window so the submit tap is not dropped.
        Thread.sleep(1100)
        click(activity, R.id.tv_submit)
        VelTestSupport.waitForToast("请上传身份证国徽面照片")

        click(activity, R.id.id_card_back_image)
        pickPicture(activity, picture("back.jpg"))
        TestSupport.waitUntil { shadowOf(android.os.Looper.getMainLooper()).isIdle }
        Thread.sleep(1100)
        // Taps submit again until the face-check prompt appears, meaning the back photo has been
        // accepted and face check is the next missing step.
        TestSupport.waitUntil {
            click(activity, R.id.tv_submit)
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "请先完成人脸识别"
        }

        click(activity, R.id.tv_face_check)
        VelTestSupport.waitForToast("核验通过")
        // A passed face check also updates the state label.
        assertEquals("已核验", activity.findViewById<TextView>(R.id.tv_face_state).text.toString())
        Thread.sleep(1100)
        // a card that another account holds is refused
        activity.findViewById<EditText>(R.id.et_id_card).setText("320102199001011234")
        click(activity, R.id.tv_submit)
        VelTestSupport.waitForToast("该身份证已被其他账号认证")
        // A different ID number passes, and the screen finishes with RESULT_OK.
        activity.findViewById<EditText>(R.id.et_id_card).setText("110101199003074511")
        Thread.sleep(1100)
        click(activity, R.id.tv_submit)
        TestSupport.waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val states = VelTestSupport.start(PersonalMessageActivity::class.java)
        val person = states.findViewById<TextView>(R.id.tv_personal_msg_state)
        TestSupport.waitUntil { person.text.isNotEmpty() }
        assertEquals("已通过", person.text.toString())
    }

    @Test
    fun aPassedAuthIsReadOnly() {
        VelTestSupport.logIn("13800000001")
        val activity = editPersonal(2)
        val name = activity.findViewById<EditText>(R.id.et_real_name)
        TestSupport.waitUntil { name.text.isNotEmpty() }
        // In state 2 the loaded fields are disabled and submit is hidden.
        assertFalse(name.isEnabled)
        assertEquals(android.view.View.GONE, activity.findViewById<TextView>(R.id.tv_submit).visibility)
    }

    private fun editCar(): EditCarMsgActivity {
        VelTestSupport.logIn("13800000001")
        // typeCarState 0 opens the vehicle form, and a filled plate number shows the saved truck
        // has loaded.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditCarMsgActivity::class.java).putExtra("typeCarState", 0)
        val activity = VelTestSupport.start(EditCarMsgActivity::class.java, intent)
        val plate = activity.findViewById<EditText>(R.id.et_plate_number)
        TestSupport.waitUntil { plate.text.isNotEmpty() }
        return activity
    }

    @Test
    fun vehicleAuthLoadsTheTruckAndChecksItsInputs() {
        val activity = editCar()
        assertTrue(activity.findViewById<EditText>(R.id.et_plate_number).text.startsWith("苏"))
        activity.findViewById<EditText>(R.id.et_plate_owner).setText("")
        Thread.sleep(1100)
        click(activity, R.id.tv_submit)
        // A blank owner is reported on submit.
        VelTestSupport.waitForToast("老铁，请输入车辆所有人")

        activity.findViewById<EditText>(R.id.et_plate_number).setText("")
        // The team selector checks the plate before opening, so an empty plate gives its own
        // prompt instead of a list.
        click(activity, R.id.tv_select_belong_car_team)
        VelTestSupport.waitForToast("老铁，请输入车牌号")
    }

    /** Picks item [index] in the dictionary dialog that a tap on [id] opens. */
    private fun choose(activity: EditCarMsgActivity, id: Int, index: Int) {
        click(activity, id)
        val dialog = ListSupport.latestDialog()
        dialog.selectedIndex = index
        ListSupport.positive(dialog)
    }

    @Test
    fun vehicleAuthSavesTheChosenModelLengthAndEnergy() {
        val activity = editCar()
        choose(activity, R.id.tv_car_model_hint, 3)
        choose(activity, R.id.tv_car_length_hint, 2)
        choose(activity, R.id.et_energy_type_hint, 1)
        activity.findViewById<EditText>(R.id.et_plate_owner).setText("张三")
        activity.findViewById<EditText>(R.id.et_carriage_car_type).setText("解放牌")
        click(activity, R.id.iv_upload_year_check_picture)
        // A tip dialog comes before the picker, and its album option leads to the picker that
        // pickPicture answers.
        ShadowDialog.getShownDialogs().filterIsInstance<UploadPhotoTipDialog>().last().findViewById<View>(com.talnomex.driver.R.id.tvSelectToPhotoAlbum).performClick()
        pickPicture(activity, picture("check.jpg"))
        // The placeholder icon hides once the picture has been taken in and shown.
        TestSupport.waitUntil { activity.findViewById<View>(R.id.iv_upload_year_check_picture_icon).visibility == View.GONE }
        val weight = activity.findViewById<EditText>(R.id.et_weight)
        val loaded = weight.text.toString()
        // A lone point is not accepted as a weight.
        weight.setText(".")
        // Zeroing the private static timestamp lets the next tap through the fast-click guard
        // without sleeping.
        FastClickUtils::class.java.getDeclaredField("lastNotFastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        click(activity, R.id.tv_submit)
        VelTestSupport.waitForToast("老铁，请输入重量")
        // Restores the loaded weight so the only changes left are the chosen fields and the photo.
        weight.setText(loaded)
        FastClickUtils::class.java.getDeclaredField("lastNotFastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        click(activity, R.id.tv_submit)
        VelTestSupport.waitForToast("提交成功")
        TestSupport.waitUntil { activity.isFinishing }

        val again = editCar()
        // Indices 3, 2 and 1 picked earlier come back as these labels after reopening, so the
        // choices were saved.
        assertEquals("厢式", again.findViewById<TextView>(R.id.tv_car_model_hint).text.toString())
        assertEquals("13米", again.findViewById<TextView>(R.id.tv_car_length_hint).text.toString())
        assertEquals("汽油", again.findViewById<TextView>(R.id.et_energy_type_hint).text.toString())
    }

    @Test
    fun vehicleLicenceRecognitionFillsThePlate() {
        val activity = editCar()
        click(activity, R.id.iv_upload_vehicle_license)
        pickPicture(activity, picture("licence.jpg"))
        val plate = activity.findViewById<EditText>(R.id.et_plate_number)
        // The plate starts as the saved value, so a change shows that recognition has filled it.
        TestSupport.waitUntil { plate.text.toString() != "苏A12345" }
        assertEquals("苏A99999", plate.text.toString())
    }
}
