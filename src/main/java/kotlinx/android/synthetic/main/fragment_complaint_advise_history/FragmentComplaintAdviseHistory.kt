// View accessors for the complaint history layout (vel_fragment_complaint_advise_history) in place
// of the kotlin-android-extensions plugin.
package kotlinx.android.synthetic.main.fragment_complaint_advise_history

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velmemex.driver.R

val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.rl_complain_advice: RecyclerView get() = requireView().findViewById(R.id.rl_complain_advice)
