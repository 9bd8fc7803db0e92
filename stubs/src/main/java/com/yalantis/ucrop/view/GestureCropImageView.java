// Stand-in for uCrop's crop image view (com.yalantis:ucrop), whose served build is on the
// pre-AndroidX support library: an image under a matrix that scales between its minimum and
// maximum scale and rotates about the crop rectangle, without animations.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    public final RectF p = new RectF();
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private float minScale = 1.0F;
    private float maxScale = 10.0F;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        p.set(0, 0, w, h);
    }

    public float getCurrentScale() {
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * Brings the image back to at least its minimum scale, so it covers the crop rectangle.
     */
    public void setImageToWrapCropBounds(boolean animate) {
        float scale = getCurrentScale();
        if (scale < minScale) {
            i(minScale / scale, p.centerX(), p.centerY());
        }
    }

    /**
     * Stops the running animations; this view runs none.
     */
    public void f() {
    }

    /**
     * Rotates the image by the angle in degrees about the crop rectangle's centre.
     */
    public void h(float angle) {
        matrix.postRotate(angle, p.centerX(), p.centerY());
        setImageMatrix(matrix);
    }

    /**
     * Scales the image by the factor about the point.
     */
    public void i(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            matrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(matrix);
        }
    }

    /**
     * Zooms the image to the scale about the point, up to the maximum scale.
     */
    public void j(float scale, float centerX, float centerY) {
        if (scale <= maxScale) {
            i(scale / getCurrentScale(), centerX, centerY);
        }
    }
}
