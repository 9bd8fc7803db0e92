/*
 * Describes one file offered for transfer. fileType starts at -1, which matches none of the
 * companion constants 0 to 5. For apps, packageInfo supplies the icon and label that
 * ApkListAdapter shows.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.data

import android.content.pm.PackageInfo

class MyFileBean {

    /**文件路径*/
    var filePath: String? = null

    /**是否选中*/
    var select: Boolean? = false

    /**压缩文件后缀*/
    var compressorSuffix: String? = null

    /**判断当前文件类型属于哪一项*/
    var fileType: Int = -1

    /**当前文件为APK时候包信息*/
    var packageInfo: PackageInfo? = null

    companion object {
        /**图片类型*/
        const val IMAGE_TYPE: Int = 0

        /**音频*/
        const val MUSIC_TYPE: Int = 1

        /**安装包*/
        const val APP_TYPE: Int = 2

        /**文件*/
        const val FILE_TYPE: Int = 3

        /**视频*/
        const val VIDEO_TYPE: Int = 4

        /**联系人*/
        const val CONTACT_TYPE: Int = 5

    }
}
