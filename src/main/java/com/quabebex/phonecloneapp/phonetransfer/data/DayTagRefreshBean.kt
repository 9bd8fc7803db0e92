/*
 * Parcelable record of a calendar day, where year, month and day are -1 when unset, plus two
 * display flags. The Parcel constructor reads the fields in the exact order writeToParcel writes
 * them.
 */
package com.quabebex.phonecloneapp.phonetransfer.data

import android.os.Parcel
import android.os.Parcelable

data class DayTagRefreshBean(
    var year: Int = -1,

    var month: Int = -1,

    var day: Int = -1,

    var isShowRetention: Boolean = false,

    /**
     * true 显示无广告提示框
     */
    var isShowNoAdDialog: Boolean = false
) : Parcelable {
    /**
     * The read order must match writeToParcel; booleans travel as bytes, and any nonzero byte
     * means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeByte(if (isShowRetention) 1 else 0)
        parcel.writeByte(if (isShowNoAdDialog) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the field named CREATOR when it rebuilds a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DayTagRefreshBean> {
        override fun createFromParcel(parcel: Parcel): DayTagRefreshBean {
            return DayTagRefreshBean(parcel)
        }

        override fun newArray(size: Int): Array<DayTagRefreshBean?> {
            return arrayOfNulls(size)
        }
    }
}
