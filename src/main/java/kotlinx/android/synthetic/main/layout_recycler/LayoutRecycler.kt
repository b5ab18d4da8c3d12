// View accessors for layout_recycler in place of the kotlin-android-extensions plugin; like the
// plugin's, they are null while the fragment has no view.
package kotlinx.android.synthetic.main.layout_recycler

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velmemex.driver.R

@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.recycler_view: RecyclerView get() = find(R.id.recycler_view)
val Fragment.tv_no_more: TextView get() = find(R.id.tv_no_more)
