package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for XPopup's entry point (com.github.li-xiaojun:XPopup, which no registry serves),
 * written from the app's callers: a Builder that collects a PopupInfo and hands it to the popup.
 */
public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.a = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.b = dismiss;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.d = view;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.e = animation;
            return this;
        }

        public Builder setPopupWidth(int width) {
            popupInfo.f = width;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.g = callback;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.h = hasShadowBg;
            return this;
        }

        /** Touches outside the content reach the screen below. */
        public Builder isClickThrough(boolean clickThrough) {
            popupInfo.i = clickThrough;
            return this;
        }

        /** The same as isClickThrough here: the stand-in has one way of letting touches through. */
        public Builder isTouchThrough(boolean touchThrough) {
            popupInfo.i = touchThrough;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.j = hasStatusBarShadow;
            return this;
        }

        /** The stand-in's popups never take the input focus, so the choice changes nothing. */
        public Builder isRequestFocus(boolean requestFocus) {
            return this;
        }

        /** The stand-in's popups always let go of their window on dismiss, so the choice changes nothing. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
