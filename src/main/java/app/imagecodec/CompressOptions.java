/*
 * Mutable holder for an output file name, directory, bitmap compression format, quality, width and
 * height.
 */
package app.imagecodec;

import android.graphics.Bitmap;

public final class CompressOptions {
    public String outputName;
    public String outputDirectory;
    public Bitmap.CompressFormat format;
    public int quality;
    public int width;
    public int height;
}
