/*
 * Dispatches button clicks to SelectCloneImgFragment. The type fixed at construction selects
 * onSureClick, onSelectAllClick or onBottomSureClick, so one listener class can serve three
 * separate views of the image selection screen.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.onekeychange.select;

import android.view.View;

public final class SelectImgClickListener implements View.OnClickListener {
    public final int type;
    public final SelectCloneImgFragment fragment;

    public SelectImgClickListener(SelectCloneImgFragment selectCloneImgFragment, int i) {
        this.type = i;
        this.fragment = selectCloneImgFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 map to their own handlers. Any other value, for example 2 or -1, reaches
        // onBottomSureClick, because the default branch catches it.
        switch (this.type) {
            case 0:
                SelectCloneImgFragment.onSureClick(this.fragment, view);
                return;
            case 1:
                SelectCloneImgFragment.onSelectAllClick(this.fragment, view);
                return;
            default:
                SelectCloneImgFragment.onBottomSureClick(this.fragment, view);
                return;
        }
    }
}
