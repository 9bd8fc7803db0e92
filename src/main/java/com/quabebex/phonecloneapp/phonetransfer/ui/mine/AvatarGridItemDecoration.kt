package com.quabebex.phonecloneapp.phonetransfer.ui.mine

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabebex.phonecloneapp.phonetransfer.util.dp

/**
 * Even gaps in the avatar grid: between the columns and below every row but the last.
 */
class AvatarGridItemDecoration : RecyclerView.ItemDecoration() {

    private val spacing = 12.dp

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Each column gives up the same width, so the avatars keep one size.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position / spanCount < (itemCount - 1) / spanCount) outRect.bottom = spacing
    }
}
