/*
 * Drives a location-reporting SDK for a single shipping note, which is rebuilt from the
 * LocationBean saved in MMKV. auth registers the app with the SDK. start, send and stop each pass
 * the same one-element array built by getData, which copies the saved bean into one shared
 * ShippingNoteInfo. A successful start stores the interval returned by the SDK in sdkInterval and
 * then calls send, and later getData calls reuse that interval. stop ends reporting and then
 * deletes the saved bean.
 */
package com.talnomex.driver.tools

import android.content.Context
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener
import com.talnomex.driver.App
import com.talnomex.driver.bean.LocationBean
import com.tencent.mmkv.MMKV

object LocationSdk {

    /**
     * Passes a fixed package name, key values and environment string; both result callbacks are
     * empty, so callers never learn whether auth succeeded.
     */
    fun auth(context: Context) {
        LocationOpenApi.auth(
            context,
            "com.talnomex.driver",
            "YOUR_APP_SECURITY",
            "32027",
            "release",
            object : OnResultListener {
                override fun onSuccess(list: List<ShippingNoteInfo>?) {

                }

                override fun onFailure(
                    code: String?,
                    message: String?
                ) {

                }
            }
        )
    }

    fun start() {
        // Cleared first so the getData call below falls back to the two-minute default instead of
        // an interval left from an earlier run.
        sdkInterval = null
        val data = getData()
        LocationOpenApi.start(App.context,
            data[0]?.vehicleNumber,
            data[0]?.driverName,
            "",
            data,
            object : OnResultListener {
                override fun onSuccess(list: List<ShippingNoteInfo>?) {
                    // The elvis operator binds looser than the multiplication, so when the SDK
                    // returns no interval the default is 60,000 ms, one minute.
                    shippingNoteInfo.interval = list?.get(0)?.interval?:1000L * 60
                    sdkInterval = shippingNoteInfo.interval
                    // send() calls getData() again, which keeps this interval whenever a saved
                    // LocationBean exists.
                    send()
                }

                override fun onFailure(
                    code: String?,
                    message: String?
                ) {
                }

            }
        )
    }

    fun send() {
        val data = getData()
        LocationOpenApi.send(App.context,
            data[0]?.vehicleNumber,
            data[0]?.driverName,
            "",
            data,
            object : OnSendResultListener {
                override fun onSuccess(list: List<ShippingNoteInfo>?) {

                }

                override fun onFailure(
                    code: String?,
                    message: String?,
                    list: List<ShippingNoteInfo>?
                ) {

                }

            }
        )
    }

    fun stop() {
        val data = getData()
        LocationOpenApi.stop(App.context,
            data[0]?.vehicleNumber,
            data[0]?.driverName,
            "",
            data,
            object : OnResultListener {
                override fun onSuccess(list: List<ShippingNoteInfo>?) {

                }

                override fun onFailure(
                    code: String?,
                    message: String?
                ) {

                }

            }
        )
        // Removed only after the stop call has read it; later getData calls find no bean and reuse
        // whatever fields the shared object last held.
        MMKV.defaultMMKV().removeValueForKey("LocationBean")
    }

    /**
     * One instance is reused by every call, so fields from a previous shipping note stay set until
     * a new bean overwrites them.
     */
    private val shippingNoteInfo = ShippingNoteInfo()

    /**
     * Interval taken from the last successful start, or null before one succeeds.
     */
    private var sdkInterval: Long? = null

    /**
     * Always returns a one-element array, so data[0] in the callers never goes out of bounds. With
     * a saved bean, the interval becomes sdkInterval or else 120,000 ms; without one, nothing is
     * copied, including the interval.
     */
    private fun getData(): Array<ShippingNoteInfo?> {
        val mmkv = MMKV.defaultMMKV()
        val locationBean = mmkv.decodeParcelable("LocationBean", LocationBean::class.java)
        if (locationBean != null) {
            shippingNoteInfo.shippingNoteNumber = locationBean.shippingNoteNumber
            shippingNoteInfo.serialNumber = locationBean.serialNumber
            shippingNoteInfo.startCountrySubdivisionCode =
                locationBean.startCountrySubdivisionCode
            shippingNoteInfo.endCountrySubdivisionCode =
                locationBean.endCountrySubdivisionCode
            shippingNoteInfo.startLatitude = locationBean.startLatitude
            shippingNoteInfo.startLongitude = locationBean.startLongitude
            shippingNoteInfo.endLatitude = locationBean.endLatitude
            shippingNoteInfo.endLongitude = locationBean.endLongitude
            shippingNoteInfo.startLocationText = locationBean.startLocationText
            shippingNoteInfo.endLocationText = locationBean.endLocationText
            shippingNoteInfo.vehicleNumber = locationBean.vehicleNumber
            shippingNoteInfo.driverName = locationBean.driverName
            shippingNoteInfo.interval = sdkInterval ?: 1000L * 60 * 2
        }
        return arrayOf(shippingNoteInfo)
    }
}
