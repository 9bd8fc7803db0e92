package q2;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Scales the image of an ImageView with a matrix, up to a maximum scale.
 */
public final class MatrixImageScaler {
    public final ImageView imageView;
    public final Matrix m = new Matrix();
    public float e = 3.0F;
    private final float[] values = new float[9];

    public MatrixImageScaler(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * The current scale.
     */
    public float d() {
        m.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /**
     * Shows the image under the matrix.
     */
    public void a() {
        imageView.setImageMatrix(m);
    }
}
