package com.garsadex.transfer.transferproto.filetransfer.model

import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import java.io.File

/**
 * 作为文件发送方，用于管理自己可以共享的文件
 * 和 [FileExploreFile] 不同，这里管理的是真实的 File
 */
data class SenderFile(
    val realFile: File,
    val exploreFile: FileExploreFile,
)
