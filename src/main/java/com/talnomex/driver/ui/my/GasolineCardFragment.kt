/*
 * Loads the page named by the "authUrl" argument into a WebView and lets that page's script use a
 * "$api" bridge. Through the bridge, the script can ask for the "lat"/"lon" position passed in as
 * arguments, or send a station as JSON. The station JSON goes through a sticky LiveDataBus channel
 * to the observer set up in initData, which opens a bottom list for choosing a map app to navigate
 * with. The bridge reads webView, which is only assigned in initView. Links starting with tel:
 * open the dialer, and every other link loads in the same WebView.
 */
package com.talnomex.driver.ui.my

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController

import com.chen.jetpackmvvm.base.BaseFragment
import com.chen.jetpackmvvm.event.LiveDataBus
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.databinding.FragmentGasolineCardBinding
import com.talnomex.driver.util.Utils
import com.talnomex.driver.util.showToast
import com.talnomex.driver.vm.GasolineCardViewModel

import org.json.JSONObject

class GasolineCardFragment : BaseFragment<GasolineCardViewModel, FragmentGasolineCardBinding>() {

    /**
     * Both properties are read once, on first use. If the arguments are null or the key is absent,
     * the value is 0.0.
     */
    private val latitude by lazy { arguments?.getDouble("lat") ?: 0.0 }//纬度
    private val longitude by lazy { arguments?.getDouble("lon") ?: 0.0 }//经度
    /**
     * Falls back to an empty string when the arguments are null or have no "authUrl".
     */
    private val authUrl by lazy { arguments?.getString("authUrl") ?: "" }

    /**
     * Assigned at the end of initView, then used from the bridge callbacks.
     */
    lateinit var webView: WebView
    override fun getLayoutId(): Int = R.layout.fragment_gasoline_card

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        val oldUa = mDatabind.webView.settings.userAgentString
        // Appends ";isApp" to the default user agent, which gives the page a marker it can detect.
        mDatabind.webView.settings.userAgentString = "$oldUa;isApp"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only available from API 21, so older devices keep the default mixed-content
            // handling.
            mDatabind.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        mDatabind.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mDatabind.webView.settings.setSupportZoom(false)
        mDatabind.webView.settings.run {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkImage = false
            domStorageEnabled = true
            setAppCacheMaxSize(8L * 1024 * 1024)
            // Each later setter call replaces the earlier one, so the cache limit ends up as
            // Long.MAX_VALUE and the cache path as the private "appcache" directory.
            setAppCacheMaxSize(Long.MAX_VALUE)
            setAppCachePath((App.context?.cacheDir)?.absolutePath)
            setAppCachePath(App.context?.getDir("appcache", Context.MODE_PRIVATE)?.path)
            setDatabasePath(App.context?.getDir("databases", Context.MODE_PRIVATE)?.path)
            setGeolocationDatabasePath(App.context?.getDir("geolocation", Context.MODE_PRIVATE)?.path)
            setGeolocationEnabled(true)
            databaseEnabled = true
            setAppCacheEnabled(true)
            allowFileAccess = true
            // This runs after the setSupportZoom(false) call above, so zoom ends up enabled.
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(false)
            javaScriptEnabled = true
        }
        // Page script can call only the @JavascriptInterface methods, and reaches them as $api.
        mDatabind.webView.addJavascriptInterface(JsEventInterface(), "\$api")
        mDatabind.webView.webViewClient = client
        webView = mDatabind.webView

    }

    override fun registorUIChange() {
        mDatabind.imgBack.setOnClickListener { findNavController().navigateUp() }
    }

    override fun initData() {
        mDatabind.webView.loadUrl(authUrl)


        // Because the channel is sticky, this observer also receives a value that was posted
        // before it subscribed.
        LiveDataBus.with<String>("GasolineCardFragment")
            .observerSticky(this, { data ->
                try {

                    // Bad JSON, or a missing station_lat or station_lng field, throws here and is
                    // swallowed, so no dialog is shown.
                    val obj = JSONObject(data)
                    val stationLat = obj.getString("station_lat")
                    val stationLng = obj.getString("station_lng")

                    showBottomDialog(stationLat, stationLng)


                } catch (e: Exception) {

                }

            }, false)


    }


    /**
     * WebView calls these methods on a background thread, not the UI thread.
     */
    inner class JsEventInterface {
        @JavascriptInterface
        fun getLocation(fucName: String) {
            // Posting moves the work onto the view's thread, where WebView calls must run.
            webView.post {
                // For fucName "cb", latitude 30.5 and longitude 104.0, this runs
                // cb(1,{lat:30.5,lng:104.0}) in the page.
                val jsCode = "javascript:$fucName(1,{lat:$latitude,lng:$longitude})"
                webView.loadUrl(jsCode)
            }
        }

        @JavascriptInterface
        fun openNavLocation(data: String) {
            // The string is not checked here; the observer in initData parses it.
            LiveDataBus.with<String>("GasolineCardFragment").postStickyData(data)
        }
    }


    /**
     * The coordinates are converted to Double only after an item is picked, so a non-numeric
     * string throws inside the click callback.
     */
    private fun showBottomDialog(lat: String, lon: String) {
        val navList: Array<String> = arrayOf("高德地图", "百度地图")
        XPopup.Builder(requireContext())
            .isDarkTheme(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asBottomList("请选择导航方式", navList) { position, text ->
                when (position) {
                    0 -> {
                        // The intent is built only if the package is installed; otherwise the user
                        // just sees a toast.
                        if (Utils.isAvailable(
                                requireContext(),
                                "com.autonavi.minimap"
                            )
                        ) {//高德地图应用
                            val intent = Utils.goNavigation(
                                1,
                                lat.toDouble(),
                                lon.toDouble(),
                                ""
                            )
                            startActivity(intent) //启动调用
                        } else {
                            showToast("请先安装高德地图")
                        }
                    }
                    1 -> {
                        if (Utils.isAvailable(
                                requireContext(),
                                "com.baidu.BaiduMap"
                            )
                        ) {//百度地图应用
                            // For lat "31.2" and lon "121.4", the destination becomes
                            // latlng:31.2,121.4 with an empty name, and the mode is driving.
                            val uri: Uri =
                                Uri.parse("baidumap://map/direction?destination=latlng:${lat.toDouble()},${lon.toDouble()}|name:&mode=driving")
                            val intent =
                                Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            showToast("请先安装百度地图")
                        }
                    }

                }
            }
            .show()

    }


    private val client = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String?,
        ): Boolean {
            // Returning true keeps the WebView from loading tel: links; a failure to open the
            // dialer is only printed.
            if (url?.startsWith("tel:") == true) {
                try {
                    callPhoneNoTel(view.context,url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            // Returning true after loading any other link into this same WebView keeps navigation
            // inside the fragment.
            if (url != null) {
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            activity?.let {

            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            activity?.let {

            }
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. NEW_TASK
     * lets startActivity work with a context that is not an Activity.
     */
    fun callPhoneNoTel(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phone))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun initToolbar() {
        // 空布局改变的部分高度
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The toolbar's height is the action bar plus the status bar. For example, 168 px plus 72
        // px gives 240 px, and the 72 px top padding keeps its content below the status bar.
        layoutParams.height = QMUIDisplayHelper.getActionBarHeight(activity) + QMUIStatusBarHelper.getStatusbarHeight(
            context
        )

        mDatabind.toolbar.layoutParams = layoutParams
        mDatabind.toolbar
            .setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

}
