/*
 * Draws five balls sized to the view; while started, an outer ball slides sideways by up to one
 * radius, where the library rotates its outer balls about a pivot above them.
 */
package com.victor.loading.newton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.victor:lib's NewtonCradleLoading (no registry serves it), written from the
 * app's callers: five balls in the loading colour; while started, the outer balls swing in turn.
 */
public class NewtonCradleLoading extends View {
    private static final int BALLS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator swing = ValueAnimator.ofFloat(-1f, 1f);
    private boolean start;

    public NewtonCradleLoading(Context context) {
        this(context, null);
    }

    public NewtonCradleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        swing.setDuration(400);
        swing.setRepeatCount(ValueAnimator.INFINITE);
        swing.setRepeatMode(ValueAnimator.REVERSE);
        swing.addUpdateListener(animation -> invalidate());
    }

    public void setLoadingColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        start = true;
        swing.start();
    }

    public void stop() {
        start = false;
        swing.cancel();
        invalidate();
    }

    public boolean isStart() {
        return start;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / (BALLS * 2f), getHeight() / 2f);
        float offset = start ? (Float) swing.getAnimatedValue() * radius : 0f;
        for (int i = 0; i < BALLS; i++) {
            float x = radius * (2 * i + 1);
            if (i == 0 && offset < 0) {
                x += offset;
            } else if (i == BALLS - 1 && offset > 0) {
                x += offset;
            }
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
        }
    }
}
