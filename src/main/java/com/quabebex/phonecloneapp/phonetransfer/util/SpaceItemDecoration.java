/*
 * Grid spacing for a three-column RecyclerView: every item gets right and bottom gaps, and
 * first-column items also get a left gap.
 */
package com.quabebex.phonecloneapp.phonetransfer.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
        spanCount = 3;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.right = spacing;
        rect.bottom = spacing;
        // Positions 0, 3, 6 and so on form the first column; NO_POSITION, -1, gives -1 % 3 = -1,
        // so no left gap.
        if (recyclerView.getChildLayoutPosition(view) % spanCount == 0) {
            rect.left = spacing;
        }
    }
}
