package androidx.camera.lifecycle;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the camera device (part of the ProcessCameraProvider stand-in): frames made from
 * a grey image file, a binary PGM ("P5"), handed to an ImageAnalysis's own analyser as the camera
 * would hand them: YUV_420_888 frames whose Y plane is the image and whose chroma is neutral.
 * Like ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST, a frame is dropped while the analyser still holds
 * the one before (until it closes it). The analyser is the one set with ImageAnalysis.setAnalyzer,
 * which the camera pipeline would reach inside camera-core; here it is read from that field.
 */
public final class ImageFileFrames {
    private final int width;
    private final int height;
    private final byte[] luminance;

    public ImageFileFrames(String path) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            if (!"P5".equals(token(in))) {
                throw new IOException("Not a binary PGM: " + path);
            }
            width = Integer.parseInt(token(in));
            height = Integer.parseInt(token(in));
            token(in);
            luminance = new byte[width * height];
            in.readFully(luminance);
        }
    }

    private static String token(DataInputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = in.read();
            if (c < 0) throw new EOFException();
            if (Character.isWhitespace(c)) {
                if (sb.length() > 0) return sb.toString();
            } else {
                sb.append((char) c);
            }
        }
    }

    private final AtomicBoolean inFlight = new AtomicBoolean(false);

    /** Hands one frame to the analysis's analyser, unless it still holds the previous one. */
    public void deliver(ImageAnalysis analysis) {
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) read(analysis, "mSubscribedAnalyzer");
        Executor executor = (Executor) read(analysis, "mSubscribedAnalyzerExecutor");
        if (analyzer == null || executor == null || !inFlight.compareAndSet(false, true)) {
            return;
        }
        Frame frame = new Frame(System.nanoTime());
        executor.execute(() -> analyzer.analyze(frame));
    }

    private static Object read(ImageAnalysis analysis, String name) {
        try {
            Field field = ImageAnalysis.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private final class Frame implements ImageProxy {
        private final ImageProxy.PlaneProxy[] planes;
        private final ImageInfo info;
        private Rect cropRect = new Rect(0, 0, width, height);

        Frame(long timestamp) {
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new ImageProxy.PlaneProxy[]{
                    plane(luminance.clone(), width), plane(chroma.clone(), width / 2), plane(chroma, width / 2)
            };
            info = ImmutableImageInfo.create(TagBundle.emptyBundle(), timestamp, 0, new Matrix(), 0);
        }

        private ImageProxy.PlaneProxy plane(byte[] bytes, int rowStride) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new ImageProxy.PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        @Override public void close() { inFlight.set(false); }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect == null ? new Rect(0, 0, width, height) : rect; }
        @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public ImageProxy.PlaneProxy[] getPlanes() { return planes; }
        @Override public ImageInfo getImageInfo() { return info; }

        /** The device image behind the frame; its pixels are read through getPlanes(). */
        @Override public Image getImage() {
            return new Image() {
                @Override public int getFormat() { return Frame.this.getFormat(); }
                @Override public int getWidth() { return width; }
                @Override public int getHeight() { return height; }
                @Override public long getTimestamp() { return info.getTimestamp(); }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Image.Plane[] getPlanes() { throw new UnsupportedOperationException("read the planes of the ImageProxy"); }
                @Override public void close() {}
            };
        }
    }
}
