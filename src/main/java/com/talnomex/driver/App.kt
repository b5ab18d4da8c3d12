/*
 * Application class that sets global pull-to-refresh defaults at construction. In onCreate it
 * initializes the shared context holders, MMKV storage, the location service, the location SDK and
 * crash reporting. The companion's static fields expose the instance, context and location service
 * to other code. They are assigned only in onCreate, so reading app or locationService earlier
 * throws. The location helpers wrap LocationSdk, and locationSdkSend sends only when a
 * LocationBean is stored in MMKV. CameraX gets the default Camera2 config through
 * CameraXConfig.Provider.
 */
package com.talnomex.driver

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex

import com.chen.jetpackmvvm.ContextProvider
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talnomex.driver.bean.LocationBean
import com.talnomex.driver.location.baidu.service.LocationService
import com.talnomex.driver.tools.LocationSdk
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

class App : com.velmemex.driver.app.App(),CameraXConfig.Provider {
    companion object{
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null
        lateinit var app: App
        lateinit var locationService: LocationService
        /** LiveDataBus key of the tab page shown now; MainFragment posts visibility changes to it. */
        private var refreshFragment: String = ""
        fun isRefreshFragment() = refreshFragment
        fun setRefreshFragment(name: String) {
            refreshFragment = name
        }
    }

    /**
     * These are static SmartRefreshLayout defaults, registered once per process and used by every
     * refresh layout created afterwards.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setReboundDuration(500)
            layout.setDisableContentWhenLoading(false)
            layout.setPrimaryColorsId(R.color.purple_500, R.color.white)
        }
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(false)
            MaterialHeader(context).setColorSchemeColors(ContextCompat.getColor(this@App, R.color.color_FF3377FF))
                }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setEnableAutoLoadMore(false)
            ClassicsFooter(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        context = applicationContext
        ContextProvider.context = applicationContext
        // Must run before any MMKV read, such as the defaultMMKV decode in locationSdkSend.
        MMKV.initialize(applicationContext)
        //mapsdk
        locationService = LocationService(applicationContext)
        //定位sdk
        LocationSdk.auth(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, which comes before onCreate, so classes in secondary dex
        // files can load before any initializer needs them.
        MultiDex.install(base)
    }

    /**
     * 启动数据上报
     */
    fun locationSdkSend(){
        val locationBean =
            MMKV.defaultMMKV().decodeParcelable("LocationBean", LocationBean::class.java)
        if (locationBean != null){
            LocationSdk.send()
        }
    }

    fun locationSdkStart(){
        LocationSdk.start()
    }

    fun locationSdkStop(){
        LocationSdk.stop()
    }

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
