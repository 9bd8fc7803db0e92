package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup's AttachPopupView (no registry serves XPopup): the kind of popup that
 * app/scan/BleTask tells apart from the others; nothing in the app makes one.
 */
public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
