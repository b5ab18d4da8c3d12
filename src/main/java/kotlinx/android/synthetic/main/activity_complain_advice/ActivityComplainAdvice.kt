// View accessors for activity_complain_advice in place of the kotlin-android-extensions plugin.
package kotlinx.android.synthetic.main.activity_complain_advice

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.talnomex.driver.R

val Fragment.et_content: EditText get() = requireView().findViewById(R.id.et_content)
val Fragment.btn_submit: Button get() = requireView().findViewById(R.id.btn_submit)
