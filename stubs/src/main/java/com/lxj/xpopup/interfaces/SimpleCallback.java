package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's SimpleCallback (no registry serves XPopup): an XPopupCallback that does
 * nothing and leaves the back key to the popup.
 */
public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow() {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDrag(int value, float percent, boolean upOrLeft) {
    }

    @Override
    public void beforeDismissForKeyboard(BasePopupView popupView, boolean isPopupShow) {
    }
}
