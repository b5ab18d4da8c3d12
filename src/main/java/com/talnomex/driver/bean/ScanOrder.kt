/*
 * Holds one scanned order's load, unload, pricing and vehicle fields and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both must
 * change together.
 */
package com.talnomex.driver.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanOrder(
    var contactOwner: Boolean? = false,
    var expirationDate: String?,
    var goodsName: String?,
    var id: Int? = 0,
    var loadCity: String?,
    var loadDate: String?,
    var loadAddr: String?,
    var tel: String?,
    var totalPrice: String?,
    var unitPrice: String? = "",
    var unitTypeName: String?,
    var unloadCity: String?,
    var unloadAddr:String?,
    var weight: String? = "",
    var freight:String?,
    var freightUnitName:String?,
    var amount:String?,
    var plateNo:String?,
    var distance:String?,
    var orderNo:String?
) : Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel writes them. A nullable Boolean or Int
     * is preceded by a presence flag. For example, id 5 arrives as 1 then 5, while a null id
     * arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val contactOwner = this.contactOwner
        // Writes 1,1 for true, 1,0 for false and a single 0 for null, which matches the reading
        // side's flag check.
        if (contactOwner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (contactOwner) 1 else 0)
        }
        parcel.writeString(expirationDate)
        parcel.writeString(goodsName)
        val id = this.id
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(loadCity)
        parcel.writeString(loadDate)
        parcel.writeString(loadAddr)
        parcel.writeString(tel)
        parcel.writeString(totalPrice)
        parcel.writeString(unitPrice)
        parcel.writeString(unitTypeName)
        parcel.writeString(unloadCity)
        parcel.writeString(unloadAddr)
        parcel.writeString(weight)
        parcel.writeString(freight)
        parcel.writeString(freightUnitName)
        parcel.writeString(amount)
        parcel.writeString(plateNo)
        parcel.writeString(distance)
        parcel.writeString(orderNo)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks this object up by the name CREATOR, and newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ScanOrder> {
        override fun createFromParcel(parcel: Parcel): ScanOrder {
            return ScanOrder(parcel)
        }

        override fun newArray(size: Int): Array<ScanOrder?> {
            return arrayOfNulls(size)
        }
    }
}
