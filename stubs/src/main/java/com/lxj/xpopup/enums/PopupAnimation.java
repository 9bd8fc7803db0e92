package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's popup animations (com.github.li-xiaojun:XPopup, which no registry serves),
 * with the kinds the app names: how a popup's content comes in when shown.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromTop
}
