package com.x.mylibrary.data

import androidx.databinding.ViewDataBinding
import com.x.mylibrary.conn.ui.fragment.FileDownloadFragment

/**
 * The receive panel and the container it is meant for.
 */
data class DownloadBindFragment(
    val containerId: Int,
    val fragment: FileDownloadFragment<out ViewDataBinding>
)
