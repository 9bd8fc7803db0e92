/*
 * Always five stars; the srb_ XML attributes the library reads are ignored, and only a click sets
 * the rating, to that star's number.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar; no registry serves it),
 * written from the app's callers: a row of five stars; a click on a star sets the rating to its
 * number, shows filled and empty stars, and tells the listener.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;

    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            final int stars = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> setRating(stars, true));
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setEmptyDrawable(Drawable drawable) {
        emptyDrawable = drawable;
        showRating();
    }

    public void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        showRating();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, this.rating, fromUser);
        }
    }

    private void showRating() {
        // A fraction fills whole stars: 2.5 fills three, where the library fills part of the
        // third.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < rating ? filledDrawable : emptyDrawable);
        }
    }
}
