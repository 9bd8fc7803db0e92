package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Stand-in for XPopup's LoadingPopupView (no registry serves XPopup), under the one-letter member
 * names the app's callers use: a centred loading indicator in the style `a`; `b()` applies the
 * style to the indicator once it exists.
 */
public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner
    }

    public Style a = Style.Spinner;

    private ProgressBar indicator;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createImplView(ViewGroup container) {
        indicator = new ProgressBar(getContext());
        b();
        return indicator;
    }

    public void b() {
        if (indicator != null) {
            indicator.setIndeterminate(a == Style.Spinner);
        }
    }
}
