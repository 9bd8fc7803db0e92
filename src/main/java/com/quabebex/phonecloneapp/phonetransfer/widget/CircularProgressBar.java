/*
 * Draws a ring-shaped progress indicator: a full background circle, an arc whose sweep is the
 * ratio of progress to maxProgress, and a text label centred in the view. Colours, stroke, radius,
 * limits and text come from XML attributes at construction, the setters change progress and text
 * later, and onMeasure keeps the view square.
 */
package com.quabebex.phonecloneapp.phonetransfer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quabebex.phonecloneapp.phonetransfer.R;

public class CircularProgressBar extends View {
    /**
     * Degrees in a whole circle; the progress arc's sweep is this times the progress ratio.
     */
    public final int FUll_ANGLE = 360;
    public final int backgroundColor;
    public final int progressColor;
    public final float maxProgress;
    public final int radius;
    public final int strokeWidth;
    public float progress;
    public String text;
    public int textColor;
    public float textSize;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        // The fallback 14 is taken as raw pixels, not dp; radius is used only by onMeasure when
        // the width is not exact.
        radius = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_radius1, 14);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_strokeWidth1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        backgroundColor = typedArray.getColor(R.styleable.CircularProgressBar_progressbarBackgroundColor, ContextCompat.getColor(context, R.color.circle_progress_bg));
        progressColor = typedArray.getColor(R.styleable.CircularProgressBar_progressbarColor, ContextCompat.getColor(context, R.color.circle_progress));

        // Both limits are read as integers and widened to float, so fractional values can still
        // arrive later through setProgress.
        maxProgress = typedArray.getInt(R.styleable.CircularProgressBar_maxProgress, 100);
        progress = typedArray.getInt(R.styleable.CircularProgressBar_progress, 0);

        String textValue = typedArray.getString(R.styleable.CircularProgressBar_text);
        // Missing text becomes an empty string, so onDraw can measure it without a null check.
        text = textValue == null ? "" : textValue;

        textColor = typedArray.getColor(R.styleable.CircularProgressBar_textColor1, ContextCompat.getColor(context, R.color.black));
        textSize = typedArray.getDimensionPixelSize(R.styleable.CircularProgressBar_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Only the width sets the circle; the oval is inset by strokeWidth on each side so the
        // stroke stays inside the view, e.g. width 100 with stroke 6 gives an oval from 6 to 94.
        int circleCenter = getWidth() / 2;
        RectF oval = new RectF();
        oval.left = strokeWidth;
        oval.top = strokeWidth;
        oval.right = circleCenter * 2 - strokeWidth;
        oval.bottom = circleCenter * 2 - strokeWidth;

        // 背景画笔
        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, 0, FUll_ANGLE, false, backgroundPaint);

        // 进度画笔
        Paint progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // The sweep starts at 0 degrees, the three o'clock position, and runs clockwise; progress
        // 25 of 100 gives 90 degrees, a quarter ring.
        canvas.drawArc(oval, 0, (progress / maxProgress) * FUll_ANGLE, false, progressPaint);

        // 文字画笔
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        Rect bounds = new Rect();

        // 获取text宽高（文本内所有字符宽度和高度取最值）,用以校准位置
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // The baseline sits half the text's bounds height below the vertical centre so the glyphs
        // look centred, e.g. height 100 and bounds height 20 give baseline 60.
        canvas.drawText(text, circleCenter, getHeight() / 2 + bounds.height() / 2, textPaint);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the width mode is read and both dimensions get the same size: EXACTLY keeps the
        // given width, while AT_MOST and UNSPECIFIED use twice the radius, so radius 14 gives 28
        // by 28.
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int size = 0;
        switch (specModeWidth) {
            case MeasureSpec.EXACTLY:
                size = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                size = radius * 2;
        }
        setMeasuredDimension(size, size);
    }

    /**
     * 设置进度，超过最大进度时取最大进度，并调用invalidate()更新View。
     *
     * @param progress 传入当前进度
     */

    public void setProgress(float progress) {
        // Negative values are ignored and the previous progress stays; values above maxProgress
        // are clamped, so 150 of 100 becomes 100.
        if (progress < 0) {
            return;
        }

        this.progress = progress > maxProgress ? maxProgress : progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }


    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public void setTextSize(float textSize) {
        // Zero is rejected as well; this setter does not call invalidate, so a new size appears
        // only at the next redraw.
        if (textSize > 0) {
            this.textSize = textSize;
        } else {
            throw new IllegalArgumentException("textSize can not be less than 0");
        }
    }


}
