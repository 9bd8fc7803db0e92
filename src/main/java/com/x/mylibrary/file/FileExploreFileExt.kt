package com.x.mylibrary.file

import com.garsadex.transfer.transferproto.fileexplore.model.FileExploreFile
import java.io.File

fun File.toFileExploreFile(): FileExploreFile = FileExploreFile(
    name = name,
    path = absolutePath,
    size = length(),
    lastModify = lastModified()
)
