/*
 * Records one file transfer as a LitePal table row through LitePalSupport. Fields marked ignore
 * stay in memory only and are not saved. These are the transfer state, selection, size, icon,
 * group header, last-row flag and progress. The path, temporary path, time, name, suffix,
 * operation type, file type and package info are declared as columns.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.data

import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 文件转移记录
 */
class SendFileBean : LitePalSupport() {

    /**文件路径*/
    @Column(defaultValue = "")
    var filepath: String? = null
    /**临时存储目录*/
    @Column(defaultValue = "")
    var tempfilepath: String? = null

    /**转移时间*/
    @Column(defaultValue = "")
    var transferTime: Long? = 0

    /**转移状态*/
    @Column(ignore = true)
    var transferState: Int = 0
    /**是否被选*/
    @Column(ignore = true)
    var isSelect: Boolean = false

    @Column(defaultValue = "")
    var transferName: String? = null
    /**文件名后缀*/
    @Column(defaultValue = "")
    var compressorSuffix: String? = null

    /**文件操作类型*/
    @Column(defaultValue = "")
    var fileOperateType: Int? = null

    /**文件类型*/
    @Column(defaultValue = "")
    var filetype: String? = null

    /**文件大小*/
    @Column(ignore = true)
    var fileSize: String? = ""

    /**文件Icon*/
    @Column(ignore = true)
    var apkIcon: Drawable? = null

    /**APK信息*/
    @Column(defaultValue = "")
    var packageInfo: PackageInfo? = null

    @Column(ignore = true)
    var titleBean: TimeTransferBean? = null  //当前文件显示头部

    @Column(ignore = true)
    var isLast: Boolean = false //是否为列表底部

    /**转移进度*/
    @Column(ignore = true)
    var progressNumb: Int = 0

}
