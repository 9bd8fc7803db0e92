/*
 * Maps each clickable control of SelectFragment to its handler through the id fixed at
 * construction, so one class stands in for ten separate listeners. Ids 0 to 8 cover share, the
 * image, music, call, app, document and video tabs, send and disconnect, in that order. Id 9 and
 * any larger or negative id fall to onRefreshQrClicked. Each handler receives the fragment and the
 * clicked view.
 */
package com.quabebex.phonecloneapp.phonetransfer.ui.file_transfer.select;

import android.view.View;

public final class SelectFragmentClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * The fragment stays referenced for as long as the view keeps this listener.
     */
    public final SelectFragment fragment;

    public SelectFragmentClickListener(SelectFragment selectFragment, int i) {
        this.classId = i;
        this.fragment = selectFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SelectFragment.onShareClicked(this.fragment, view);
                return;
            case 1:
                SelectFragment.onImageTabClicked(this.fragment, view);
                return;
            case 2:
                SelectFragment.onMusicTabClicked(this.fragment, view);
                return;
            case 3:
                SelectFragment.onCallTabClicked(this.fragment, view);
                return;
            case 4:
                SelectFragment.onAppTabClicked(this.fragment, view);
                return;
            case 5:
                SelectFragment.onDocTabClickedAlt(this.fragment, view);
                return;
            case 6:
                SelectFragment.onVideoTabClicked(this.fragment, view);
                return;
            case 7:
                SelectFragment.onSendClicked(this.fragment, view);
                return;
            case 8:
                SelectFragment.onDisconnectClicked(this.fragment, view);
                return;
            default:
                SelectFragment.onRefreshQrClicked(this.fragment, view);
                return;
        }
    }
}
