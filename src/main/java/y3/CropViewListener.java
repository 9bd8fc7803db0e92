package y3;

/**
 * Hears how loading an image into the crop view went and how the image turns and scales.
 */
public interface CropViewListener {
    void f();

    void i(Exception exception);

    void k(float angle);

    void o(float scale);
}
