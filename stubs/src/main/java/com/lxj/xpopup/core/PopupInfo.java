package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for XPopup's PopupInfo (no registry serves XPopup): a popup's options, under the
 * one-letter field names the app's callers set. The letters' meanings are read from those callers
 * (the same options set through XPopup.Builder in one place and by letter in another).
 */
public class PopupInfo {
    /** Back key dismisses the popup (else the popup swallows it while shown). */
    public boolean a = true;
    /** A touch outside the content dismisses the popup. */
    public boolean b = true;
    /** Dismisses itself after an action; kept, not read by this stand-in. */
    public boolean c = true;
    /** The view the popup is shown for; kept, not read by this stand-in. */
    public View d;
    /** How the content comes in (none when null). */
    public PopupAnimation e;
    /** Width of the content in pixels (0: the content's own width). */
    public int f;
    /** Told of the popup's life. */
    public XPopupCallback g;
    /** Dims the screen behind the content. */
    public boolean h = true;
    /** Touches outside the content reach the screen below instead of the popup. */
    public boolean i = false;
    /** Shadow under the status bar; kept, not read by this stand-in. */
    public boolean j = false;
    /** Kept, not read by this stand-in. */
    public boolean k = false;

    public PopupAnimation getPopupAnimation() {
        return e;
    }

    public void setPopupAnimation(PopupAnimation popupAnimation) {
        e = popupAnimation;
    }
}
