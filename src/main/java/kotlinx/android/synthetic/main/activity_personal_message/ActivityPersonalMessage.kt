// View accessors for activity_personal_message in place of the kotlin-android-extensions plugin.
package kotlinx.android.synthetic.main.activity_personal_message

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.velmemex.driver.R

/**
 * Each property calls findViewById on the activity at every read and caches nothing, so it always
 * reflects the current content view.
 */
val Activity.tv_personal_msg_state: TextView get() = findViewById(R.id.tv_personal_msg_state)
val Activity.tv_auth_car_state: TextView get() = findViewById(R.id.tv_auth_car_state)
val Activity.tv_aff_state: TextView get() = findViewById(R.id.tv_aff_state)
/**
 * Typed as a plain View, so callers get only View members.
 */
val Activity.tv_aff_tip: View get() = findViewById(R.id.tv_aff_tip)
