package com.x.mylibrary.data

import androidx.databinding.ViewDataBinding
import com.x.mylibrary.conn.ui.fragment.FileSenderFragment

/**
 * The send panel and the container it is meant for.
 */
data class SendBindFragment(
    val containerId: Int,
    val fragment: FileSenderFragment<out ViewDataBinding>
)
