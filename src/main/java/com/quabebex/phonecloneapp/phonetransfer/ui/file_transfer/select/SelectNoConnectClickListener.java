/*
 * Routes clicks on the SelectNoConnectFragment controls through an id fixed at construction. Ids 0
 * to 6 map to the video tab, send, disconnect, share, the image tab, the music tab and the app
 * tab. Id 7 and any id not listed fall to the document tab. The order differs from
 * SelectFragmentClickListener, so ids do not carry over between the two.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import android.view.View;

public final class SelectNoConnectClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Each instance passes the fragment and the clicked view to exactly one handler.
     */
    public final SelectNoConnectFragment fragment;

    public SelectNoConnectClickListener(SelectNoConnectFragment selectNoConnectFragment, int i) {
        this.classId = i;
        this.fragment = selectNoConnectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SelectNoConnectFragment.onVideoTabClick(this.fragment, view);
                return;
            case 1:
                SelectNoConnectFragment.onSendClick(this.fragment, view);
                return;
            case 2:
                SelectNoConnectFragment.onDisconnectClick(this.fragment, view);
                return;
            case 3:
                SelectNoConnectFragment.onShareClick(this.fragment, view);
                return;
            case 4:
                SelectNoConnectFragment.onImageTabClick(this.fragment, view);
                return;
            case 5:
                SelectNoConnectFragment.onMusicTabClick(this.fragment, view);
                return;
            case 6:
                SelectNoConnectFragment.onAppTabClick(this.fragment, view);
                return;
            default:
                SelectNoConnectFragment.onDocTabClick(this.fragment, view);
                return;
        }
    }
}
