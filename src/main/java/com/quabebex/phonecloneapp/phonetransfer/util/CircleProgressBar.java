/*
 * Draws a circular progress ring with a centred percentage label. Sizes and colours are read from
 * XML attributes once, in the constructor, into final Paints; setProgress stores the value and
 * schedules a redraw, and onDraw derives arc length, ring opacity and label text from progress
 * over totalProgress.
 */
package com.quabebex.phonecloneapp.phonetransfer.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class CircleProgressBar extends View {
    public final int alphaBase;
    public final float radius;
    public final int ringColor;
    public final Paint ringPaint;
    public final Paint backgroundPaint;
    public final float strokeWidth;
    public final int textColor;
    public final float textHeight;
    public final Paint textPaint;
    public float textWidth;
    public int progress;
    public int totalProgress;

    public CircleProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A default total of 100 makes setProgress(n) read as n percent.
        totalProgress = 100;
        alphaBase = 25;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CircleProgressbar, 0, 0);
        // Defaults are in pixels: radius 120, stroke 6.
        radius = obtainStyledAttributes.getDimension(R.styleable.CircleProgressbar_radius, 120.0f);
        strokeWidth = obtainStyledAttributes.getDimension(R.styleable.CircleProgressbar_strokeWidth, 6.0f);
        ringColor = obtainStyledAttributes.getColor(R.styleable.CircleProgressbar_ringColor, Color.RED);
        textColor = obtainStyledAttributes.getColor(R.styleable.CircleProgressbar_textColor, Color.WHITE);
        obtainStyledAttributes.recycle();
        Paint paint = new Paint();
        ringPaint = paint;
        paint.setAntiAlias(true);
        ringPaint.setDither(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(strokeWidth);
        Paint paint2 = new Paint();
        backgroundPaint = paint2;
        paint2.setAntiAlias(true);
        backgroundPaint.setDither(true);
        // The track colour is fixed rather than taken from an attribute; width and cap match the
        // ring so the arc covers it exactly.
        backgroundPaint.setColor(Color.parseColor("#1a000000"));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);
        Paint paint3 = new Paint();
        textPaint = paint3;
        paint3.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        // Label size is half the radius; textHeight, ascent plus descent, is kept for vertical
        // placement in onDraw.
        textPaint.setTextSize(radius / 2.0f);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = Math.abs(fontMetrics.ascent) + fontMetrics.descent;
        Paint paint4 = new Paint();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Opacity grows with progress from alphaBase 25 to 255 at completion; 50 of 100 gives 0.5
        // × 230 + 25 = 140.
        ringPaint.setAlpha((int) ((float) progress / totalProgress * 230.0f + alphaBase));
        // A square of side 2 × radius centred in the view; the stroke is centred on this outline,
        // so it reaches strokeWidth / 2 beyond it.
        RectF rectF = new RectF((getWidth() / 2) - radius, (getHeight() / 2) - radius, (getWidth() / 2) + radius, (getHeight() / 2) + radius);
        canvas.drawArc(rectF, 0.0f, 0.0f, false, ringPaint);
        // The full track first, so the progress arc lies on top of it.
        canvas.drawArc(rectF, -90.0f, 360.0f, false, backgroundPaint);
        // Starts at -90°, the top, and sweeps clockwise in proportion: 25 of 100 sweeps 90°.
        canvas.drawArc(rectF, -90.0f, (float) progress / totalProgress * 360.0f, false, ringPaint);
        // Integer division truncates, so 2 of 3 shows 66%; a total of 0 or less shows 0% without
        // dividing.
        String str = totalProgress > 0 ? (((progress * 100) / totalProgress)) + "%" : "0%";
        textWidth = textPaint.measureText(str, 0, str.length());
        // Centred horizontally by measured width; the baseline sits textHeight / 4 below centre to
        // approximate vertical centring.
        canvas.drawText(str, (getWidth() / 2.0f) - (textWidth / 2.0f), (getHeight() / 2.0f) + (textHeight / 4.0f), textPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate lets this be called from a background thread.
        postInvalidate();
    }

    public void setTotalProgress(int totalProgress) {
        // No redraw is requested here; the new total shows on the next draw, so set it before
        // setProgress.
        this.totalProgress = totalProgress;
    }
}
