/*
 * Wraps one Baidu LocationClient whose options are set once, when the object is built. Callers
 * register a BDAbstractLocationListener, call start to get a fix, then stop and unregister when
 * done. A listener stays on the shared client until it is unregistered.
 */
package com.talnomex.driver.location.baidu.service

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

/**
 * 百度定位服务：App 持有一个实例，各页面注册自己的监听后 start，用完 stop。
 */
class LocationService(context: Context) {
    private val client = LocationClient(context).apply {
        setLocOption(LocationClientOption().apply {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            setCoorType("bd09ll")
            setScanSpan(0)//单次定位
            setOpenGps(true)
            setIsNeedAddress(true)//监听读取省市区街道
        })
    }

    /**
     * Returns false for a null listener without touching the client, and true once the listener is
     * registered.
     */
    fun registerListener(listener: BDAbstractLocationListener?): Boolean {
        listener ?: return false
        client.registerLocationListener(listener)
        return true
    }

    /**
     * A null listener is ignored.
     */
    fun unregisterListener(listener: BDAbstractLocationListener?) {
        listener?.let { client.unRegisterLocationListener(it) }
    }

    fun start() {
        // 已在定位时重新请求一次
        if (client.isStarted) client.restart() else client.start()
    }

    fun stop() {
        client.stop()
    }
}
