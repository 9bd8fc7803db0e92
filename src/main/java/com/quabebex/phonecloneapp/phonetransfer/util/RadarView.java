/*
 * Custom view drawing a radar backdrop: concentric rings and an optional crosshair, centred in the
 * padded area. Constructors read XML attributes through initAttrs and then build paints in
 * initPaints, in that order, because the ring paint copies circleColor when it is created.
 * onMeasure asks for a 200 dp square plus padding when the parent leaves the size open, and onDraw
 * fits the rings to whatever size is granted.
 */
package com.quabebex.phonecloneapp.phonetransfer.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.quabebex.phonecloneapp.phonetransfer.R;

import java.util.ArrayList;

public class RadarView extends View {
    /**
     * Declared before circleColor because field initializers run in textual order, so circleColor
     * has a value to copy.
     */
    public final int defaultColor = Color.parseColor("#91D7F4");
    public int circleColor = defaultColor;
    public int circleNum = 3;
    public Paint circlePaint;
    public Paint fillPaint;
    public int raindropNum = 4;
    public boolean showCross = true;
    public float speed = 3.0f;
    public float flicker = 3.0f;

    public RadarView(Context context) {
        super(context);
        new ArrayList<>();
        // Without attributes the field defaults apply: three rings with the crosshair shown.
        initPaints();
    }

    public RadarView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        new ArrayList<>();
        initAttrs(context, attributeSet);
        initPaints();
    }

    public RadarView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        new ArrayList<>();
        initAttrs(context, attributeSet);
        initPaints();
    }

    public final void initAttrs(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RadarView);
            circleColor = typedArray.getColor(R.styleable.RadarView_circleColor, defaultColor);
            circleNum = typedArray.getInt(R.styleable.RadarView_circleNum, circleNum);
            // A ring count below 1 falls back to 3, which also keeps radius / circleNum in onDraw
            // from dividing by zero.
            if (circleNum < 1) {
                circleNum = 3;
            }
            typedArray.getColor(R.styleable.RadarView_sweepColor, defaultColor);
            typedArray.getColor(R.styleable.RadarView_raindropColor, defaultColor);
            raindropNum = typedArray.getInt(R.styleable.RadarView_raindropNum, raindropNum);
            showCross = typedArray.getBoolean(R.styleable.RadarView_showCross, true);
            typedArray.getBoolean(R.styleable.RadarView_showRaindrop, true);
            speed = typedArray.getFloat(R.styleable.RadarView_speed, speed);
            // Non-positive speed and flicker reset to 3; raindropNum gets no such guard.
            if (speed <= 0.0f) {
                speed = 3.0f;
            }
            flicker = typedArray.getFloat(R.styleable.RadarView_flicker, flicker);
            if (flicker <= 0.0f) {
                flicker = 3.0f;
            }
            // Recycling hands the TypedArray back to the framework, so it must follow the last
            // read.
            typedArray.recycle();
        }
    }

    public final void initPaints() {
        Paint paint = new Paint();
        circlePaint = paint;
        // The colour is copied now; changing circleColor after construction does not reach
        // circlePaint.
        paint.setColor(circleColor);
        circlePaint.setStrokeWidth(1.0f);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        Paint paint2 = new Paint();
        fillPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Half the smaller padded dimension, so the rings fit both ways: a 600×400 content area
        // gives a radius of 200.
        int radius = Math.min((getWidth() - getPaddingLeft()) - getPaddingRight(), (getHeight() - getPaddingTop()) - getPaddingBottom()) / 2;
        int centerX = getPaddingLeft() + (((getWidth() - getPaddingLeft()) - getPaddingRight()) / 2);
        int centerY = getPaddingTop() + (((getHeight() - getPaddingTop()) - getPaddingBottom()) / 2);
        for (int i = 0; i < circleNum; i++) {
            // Each ring shrinks by radius / circleNum in integer steps: radius 100 with 3 rings
            // draws 100, 67 and 34, so the innermost never reaches the centre.
            canvas.drawCircle(centerX, centerY, radius - ((radius / circleNum) * i), circlePaint);
        }
        if (showCross) {
            float y = centerY;
            // Horizontal and vertical diameters through the centre, spanning the outer ring.
            canvas.drawLine(centerX - radius, y, centerX + radius, y, circlePaint);
            float x = centerX;
            canvas.drawLine(x, centerY - radius, x, centerY + radius, circlePaint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the preferred content size is 200 dp converted
        // to pixels.
        int applyDimension = (int) TypedValue.applyDimension(1, 200.0f, getContext().getResources().getDisplayMetrics());
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int paddingRight = getPaddingRight() + getPaddingLeft() + applyDimension;
        // Mode 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST: exact sizes are
        // kept, AT_MOST takes the smaller of preferred and offered, and UNSPECIFIED takes the
        // preferred size. At density 2 with no padding and AT_MOST 300, the width is min(400, 300)
        // = 300.
        if (mode != 1073741824) {
            if (mode == Integer.MIN_VALUE) {
                size = Math.min(paddingRight, size);
            } else {
                size = paddingRight;
            }
        }
        // The suggested minimum, from the background or minWidth, sets a floor.
        int max = Math.max(size, getSuggestedMinimumWidth());
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int paddingBottom = getPaddingBottom() + getPaddingTop() + applyDimension;
        // Height follows the same rules with vertical padding; each axis is measured on its own,
        // so the view need not be square.
        if (mode2 != 1073741824) {
            if (mode2 == Integer.MIN_VALUE) {
                size2 = Math.min(paddingBottom, size2);
            } else {
                size2 = paddingBottom;
            }
        }
        setMeasuredDimension(max, Math.max(size2, getSuggestedMinimumHeight()));
    }

}
