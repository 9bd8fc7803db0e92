package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's popup callback (no registry serves XPopup), with the members the app
 * overrides. This stand-in neither drags popups nor opens a keyboard for them, so it never calls
 * onDrag or beforeDismissForKeyboard.
 */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow();

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /**
     * @return true when the callback has handled the back key, so the popup leaves it alone
     */
    boolean onBackPress();

    void onDrag(int value, float percent, boolean upOrLeft);

    void beforeDismissForKeyboard(BasePopupView popupView, boolean isPopupShow);
}
