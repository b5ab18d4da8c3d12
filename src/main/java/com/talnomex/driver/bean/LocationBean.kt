/*
 * Carries one waybill's route, vehicle, driver and send-count data and lets Android move it
 * through a Parcel. writeToParcel writes all 18 fields in constructor order, and the CREATOR
 * companion reads them back by position into the primary constructor. The write list, the read
 * list and the parameter order must therefore change together.
 */
package com.talnomex.driver.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The var fields (note number, serial, sent count, remark, overload flag, message) can change
 * after construction. Because this is a data class, equals and hashCode cover all 18 properties,
 * so changing one changes the hash.
 */
data class LocationBean(
    var shippingNoteNumber: String = "",//运单号
    var serialNumber: String = "0000" ,//运单序号
    var alreadySendCount: Int = 0,//已发送次数
    val driverName: String = "",//驾驶员姓名
    val endCountrySubdivisionCode: String = "",//辖区
    val endLatitude: Double = 0.0,//结束纬度
    val endLocationText: String = "",//结束位置
    val endLongitude: Double = 0.0,//结束经度
    val interval: Long = 0L,//时间间隔
    val sendCount: Int = 0,//发送次数
    val startCountrySubdivisionCode: String = "",//出发辖区
    val startLatitude: Double = 0.0,//出发纬度
    val startLocationText: String = "",//出发位置
    val startLongitude: Double = 0.0,//出发经度
    val vehicleNumber: String = "",//车牌号
    var remark: String = "",//备注
    var overloadFlag: Int = 0,//超载标记
    var successMsg:String = "",//成功msg
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The writes carry no tags, so reordering a line or swapping a type, such as writing a Double
     * where an Int is read, shifts every later value without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shippingNoteNumber)
        parcel.writeString(serialNumber)
        parcel.writeInt(alreadySendCount)
        parcel.writeString(driverName)
        parcel.writeString(endCountrySubdivisionCode)
        parcel.writeDouble(endLatitude)
        parcel.writeString(endLocationText)
        parcel.writeDouble(endLongitude)
        parcel.writeLong(interval)
        parcel.writeInt(sendCount)
        parcel.writeString(startCountrySubdivisionCode)
        parcel.writeDouble(startLatitude)
        parcel.writeString(startLocationText)
        parcel.writeDouble(startLongitude)
        parcel.writeString(vehicleNumber)
        parcel.writeString(remark)
        parcel.writeInt(overloadFlag)
        parcel.writeString(successMsg)
    }

    companion object CREATOR : Parcelable.Creator<LocationBean> {
        /**
         * Each readString result is asserted non-null with !!. This holds because every String
         * property is non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): LocationBean {
            // Read back in the same order as writeToParcel
            return LocationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationBean?> {
            return arrayOfNulls(size)
        }
    }

}
