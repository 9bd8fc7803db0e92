package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for camera-lifecycle's ProcessCameraProvider: the camera is a device. Binding an
 * ImageAnalysis plays frames of the image that the system property "camera.image" names (a
 * binary PGM) to its analyser, ten a second, until unbindAll or the owner's destruction. Without
 * the setting no frames come, as from a camera that shows nothing. Preview gets no frames.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<ImageAnalysis> bound = new ArrayList<>();
    private ScheduledExecutorService player;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        String path = System.getProperty("camera.image");
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis && !bound.contains(useCase)) {
                bound.add((ImageAnalysis) useCase);
            }
        }
        if (path != null && player == null && !bound.isEmpty()) {
            try {
                ImageFileFrames frames = new ImageFileFrames(path);
                player = Executors.newSingleThreadScheduledExecutor();
                player.scheduleWithFixedDelay(() -> deliver(frames), 100, 100, TimeUnit.MILLISECONDS);
            } catch (IOException e) {
                throw new IllegalArgumentException("camera.image: " + e.getMessage(), e);
            }
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                unbindAll();
            }
        });
        return null;
    }

    private synchronized void deliver(ImageFileFrames frames) {
        for (ImageAnalysis analysis : bound) {
            frames.deliver(analysis);
        }
    }

    public synchronized void unbindAll() {
        bound.clear();
        if (player != null) {
            player.shutdownNow();
            player = null;
        }
    }
}
