package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for libpag's PAGView (a native animation renderer; not rebuilt): it keeps the
 * composition and the repeat count it is given, and draws nothing when played.
 */
public class PAGView extends View {
    private PAGFile composition;
    private int repeatCount = 1;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
    }
}
