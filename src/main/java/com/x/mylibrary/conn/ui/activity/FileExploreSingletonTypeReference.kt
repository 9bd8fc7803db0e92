/*
 * A second Kodein TypeReference subclass for FileExplore, separate from the bind one.
 */
package com.x.mylibrary.conn.ui.activity

import com.garsadex.transfer.transferproto.fileexplore.FileExplore
import org.kodein.type.TypeReference

class FileExploreSingletonTypeReference : TypeReference<FileExplore>()
