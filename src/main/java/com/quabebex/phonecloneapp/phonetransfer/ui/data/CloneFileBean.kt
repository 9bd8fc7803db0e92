/*
 * Carries an icon string, name, display name, description and status flag between Android
 * components as a Parcelable. writeToParcel writes the four strings and then status as one byte, 1
 * or 0. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * any added field must be written and read at matching positions.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.data

import android.os.Parcel
import android.os.Parcelable

class CloneFileBean() : Parcelable {

    var icon: String? = null
    var name: String? = null
    var displayName: String? = null
    var desc: String? = null
    var status = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(desc)
        parcel.writeByte(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        icon = parcel.readString()
        name = parcel.readString()
        displayName = parcel.readString()
        desc = parcel.readString()
        status = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<CloneFileBean> {
        override fun createFromParcel(parcel: Parcel): CloneFileBean {
            return CloneFileBean(parcel)
        }

        override fun newArray(size: Int): Array<CloneFileBean?> {
            return arrayOfNulls(size)
        }
    }
}
