/*
 * Checks that CommonWebActivity shows its title extra and loads its URL extra, and that
 * SimpleImageActivity's page tip follows the pager.
 */
package com.velmemex.driver.module.common.activity

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.widget.ProgressWebView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebAndImageActivityTest {

    @Before
    fun setUp() = VelTestSupport.reset()

    @Test
    fun commonWebShowsTitleAndLoadsTheUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("TITLE", "车主声明").putExtra("URL", "https://driver.example/pages/service")
        val activity = VelTestSupport.start(CommonWebActivity::class.java, intent)
        assertEquals("车主声明", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The web view is looked up by position as the first child of the container, not by id.
        val web = activity.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as ProgressWebView
        // The shadow's lastLoadedUrl shows the URL extra reached loadUrl unchanged.
        assertEquals("https://driver.example/pages/service", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun imageViewerPagesThroughTheImages() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SimpleImageActivity::class.java)
            .putStringArrayListExtra("IMAGE_INFO", arrayListOf("http://127.0.0.1/files/a.jpg", "http://127.0.0.1/files/b.jpg"))
            .putExtra("POSITION", 1)
        val activity = VelTestSupport.start(SimpleImageActivity::class.java, intent)
        assertEquals("2/2", activity.findViewById<TextView>(R.id.tv_tip).text.toString())
        activity.mViewPager.currentItem = 0
        assertEquals("1/2", activity.findViewById<TextView>(R.id.tv_tip).text.toString())
    }
}
