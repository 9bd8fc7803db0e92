package com.garsadex.transfer.transferproto.filetransfer.model

import androidx.annotation.Keep
import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import com.squareup.moshi.JsonClass

/**
 * 文件下载接口的请求
 * @param file 请求下载的文件
 * @param start 分段下载的起始位置
 * @param end 分段下载的终点位置
 */
@Keep
@JsonClass(generateAdapter = true)
data class DownloadReq(
    val file: FileExploreFile,
    val start: Long,
    val end: Long,
)
