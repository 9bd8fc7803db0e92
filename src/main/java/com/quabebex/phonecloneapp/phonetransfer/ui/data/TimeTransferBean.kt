/*
 * Summarises one transfer batch by time, file count, total size and progress, and passes it
 * between components as a Parcelable. Only transferTime, fileCount, fileSize and progressNumb are
 * written, in that order. transferState and isSelect are not parceled, so a copy read back holds 0
 * and false.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.data

import android.os.Parcel
import android.os.Parcelable

class TimeTransferBean() : Parcelable {
    /**转移时间*/
    var transferTime: Long? = 0

    /**转移状态*/
    var transferState: Int = 0
    /**文件大小*/
    var fileSize: String? = ""

    /**文件总数*/
    var fileCount: Long = 0

    /**转移进度*/
    var progressNumb: Int = 0

    var isSelect: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(transferTime)
        parcel.writeLong(fileCount)
        parcel.writeString(fileSize)
        parcel.writeInt(progressNumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // writeValue stored a nullable Long, so this reads back either that Long or null.
        transferTime = parcel.readValue(Long::class.java.classLoader) as? Long
        fileCount = parcel.readLong()
        fileSize = parcel.readString()
        progressNumb = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<TimeTransferBean> {
        override fun createFromParcel(parcel: Parcel): TimeTransferBean {
            return TimeTransferBean(parcel)
        }

        override fun newArray(size: Int): Array<TimeTransferBean?> {
            return arrayOfNulls(size)
        }
    }
}
