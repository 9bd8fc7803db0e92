package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar; no registry serves it): the
 * BaseRatingBar stand-in, without the library's scale animation.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
