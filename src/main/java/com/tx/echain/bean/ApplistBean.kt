/*
 * Mutable record of twelve fields that Android can pass through a Parcel. writeToParcel writes
 * each field in declaration order, and the Parcel constructor reads them back in that same order
 * when called through CREATOR.
 */
package com.tx.echain.bean

import android.os.Parcel
import android.os.Parcelable

data class ApplistBean(
    var address: String,
    var createBy: Int,
    var createTime: String,
    var defaults: String,
    var deleteFlag: String,
    var id: Int,
    var remark: String,
    var sort: Int,
    var updateBy: Int,
    var updateTime: String,
    var versionNo: Int,
    var area:String
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Each !! throws if a string read
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(), parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    /**
     * A field added or moved here must be read at the same position in the Parcel constructor, or
     * every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(createBy)
        parcel.writeString(createTime)
        parcel.writeString(defaults)
        parcel.writeString(deleteFlag)
        parcel.writeInt(id)
        parcel.writeString(remark)
        parcel.writeInt(sort)
        parcel.writeInt(updateBy)
        parcel.writeString(updateTime)
        parcel.writeInt(versionNo)
        parcel.writeString(area)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable lookup finds this object by the name CREATOR. newArray returns an
     * all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ApplistBean> {
        override fun createFromParcel(parcel: Parcel): ApplistBean {
            return ApplistBean(parcel)
        }

        override fun newArray(size: Int): Array<ApplistBean?> {
            return arrayOfNulls(size)
        }
    }

}
