package com.x.mylibrary.data

import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import java.util.Optional

/**
 * The file in transfer, its bytes done so far and the speed text.
 */
data class FileTransferDialogState(
    val transferFile: Optional<FileExploreFile> = Optional.empty(),
    val process: Long = 0L,
    val speedString: String = ""
)
