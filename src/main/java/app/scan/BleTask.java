/*
 * Packs several unrelated delayed jobs into one Runnable: kind chooses what run does, and target
 * is cast to the type that job expects, so a kind paired with the wrong target fails with
 * ClassCastException. Kind 0 is BleManager's scan watchdog and kind 1 restarts advertising for an
 * AdvertiseManager. Kind 3 settles a popup's content back into place, kind 5 runs a wrapped
 * Runnable at background priority, kind 6 drains a reference queue and kind 7 prunes a queue of
 * workers. Kinds outside 0 to 7 upload events.
 */
package app.scan;

import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.j;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.EventUploader;
import app.experiment.ServiceHolder;
import app.ble.BluetoothScanner;
import ref.CleanerRef;
import ref.ReferenceCleaner;

public final class BleTask implements Runnable {
    public final int kind;
    public final Object target;

    public BleTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BleManager manager = (BleManager) this.target;
                // Restarts only while unconnected. Stopping before starting avoids the platform
                // rejecting a second scan with the same callback, and startScan posts this task
                // again, so scanning repeats every 5 seconds until a link exists.
                if (!manager.connected && manager.leScanner != null) {
                    manager.stopScan();
                    manager.startScan();
                    return;
                }
                return;
            case 1:
                AdvertiseManager advertiseManager = (AdvertiseManager) this.target;
                // Advertising needs both a context and a listener; without the permission nothing
                // is started.
                if (advertiseManager.context != null && advertiseManager.selectListener != null) {
                    if (advertiseManager.lacksConnectPermission()) {
                        BluetoothScanner scanner = BluetoothScanner.instance;
                        advertiseManager.getClass();
                    } else {
                        BluetoothScanner scanner = BluetoothScanner.instance;
                        advertiseManager.startAdvertising();
                    }
                } else {
                    BluetoothScanner scanner = BluetoothScanner.instance;
                }
                return;
            case 2:
                j glideOwner = (j) this.target;
                glideOwner.c.f(glideOwner);
                return;
            case 3:
                BasePopupView popupView = (BasePopupView) ((ServiceHolder) this.target).target;
                // Position, attach and bubble attach popups are skipped, and so is a full-screen
                // popup whose content has transient state.
                if ((!(popupView instanceof PositionPopupView) && !(popupView instanceof AttachPopupView) && !(popupView instanceof BubbleAttachPopupView)) && (!(popupView instanceof FullScreenPopupView) || !popupView.getPopupContentView().hasTransientState())) {
                    // Slides the content back to its resting offset over 100 ms at constant speed.
                    popupView.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(100L).start();
                    return;
                }
                return;
            case 4:
                throw null;
            case 5:
                // 10 is THREAD_PRIORITY_BACKGROUND, applied to the calling thread before the
                // wrapped task runs.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 6:
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.target;
                referenceCleaner.getClass();
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued, so this loop occupies
                            // its thread for good and never returns.
                            referenceCleaner.cleanUp((CleanerRef) ((ReferenceQueue) referenceCleaner.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 7:
                rx.internal.schedulers.b_2 workerPool = (rx.internal.schedulers.b_2) this.target;
                ConcurrentLinkedQueue expiringQueue = workerPool.c;
                if (!expiringQueue.isEmpty()) {
                    long nanoTime = System.nanoTime();
                    Iterator it = expiringQueue.iterator();
                    while (it.hasNext()) {
                        rx.internal.schedulers.e worker = (rx.internal.schedulers.e) it.next();
                        // The walk ends at the first entry whose i is later than the current
                        // nanoTime.
                        if (worker.i <= nanoTime) {
                            // Only the caller whose remove succeeds passes the entry to d.b, so an
                            // entry taken concurrently elsewhere is not handed on twice.
                            if (expiringQueue.remove(worker)) {
                                workerPool.d.b(worker);
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                EventUploader eventUploader = (EventUploader) this.target;
                // The upload runs on every call of this kind.
                eventUploader.uploadEvents();
                if (String.valueOf(new Random().nextInt(19586)).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                    File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                    BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
                    byte[] buffer = new byte[2117];
                    int hashCode = stream.hashCode();
                    if (file.hashCode() > 0 && hashCode < 2562 && new String(buffer, 0, hashCode).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                        file.delete();
                        stream.markSupported();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * This constructor always sets kind 4, whose run throws.
     */
    public BleTask(Context context, Object obj) {
        this.kind = 4;
        this.target = obj;
    }
}
