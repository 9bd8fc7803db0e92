/*
 * A Kodein TypeReference subclass that captures the FileExplore type as a token.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.FileExplore
import org.kodein.type.TypeReference

class FileExploreBindTypeReference : TypeReference<FileExplore>()
