/*
 * Holds five integer sync settings with built-in defaults and reloads them from shared preferences
 * on construction and on each refresh. When the preferences object is null, every setting falls
 * back to its default. refresh reloads the values and makes sure the uploader holder exists. It
 * then starts the primary or secondary uploader registry, chosen by the mode of the object
 * returned by e.h() rather than this instance's mode, and starts neither for modes other than 0
 * and 1.
 */
package app.experiment;

import android.content.SharedPreferences;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Random;

import app.util.decode.ObfuscatedStringDecoder;

public final class SyncConfig {
    /**
     * 0 and 1 each log their own message; any other value logs a third one.
     */
    public int mode = 0;
    /**
     * These defaults apply when the preferences are null or a key is absent: 15000 ms timeout,
     * 1000 ms interval, limit 50 and maxSize 100.
     */
    public int timeoutMs = 15000;
    public int intervalMs = 1000;
    public int limit = 50;
    public int maxSize = 100;

    public SyncConfig() {
        loadStoredSettings();
    }

    // The settings' keys are hidden strings, which this build reads as "", the key under which the
    // SDK also keeps text: a value of the wrong type leaves the defaults.
    private void loadStoredSettings() {
        try {
            loadSettings();
        } catch (ClassCastException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Reads each setting with the same default as its field initializer, so a missing key restores
     * the default rather than keeping a value from an earlier load.
     */
    public final void loadSettings() {
        int flag = SyncFlags.value;
        String modeKey = ObfuscatedStringDecoder.decryptWithTiming("", "");
        SharedPreferences modePrefs = SharedPrefs.preferences;
        this.mode = modePrefs == null ? 0 : modePrefs.getInt(modeKey, 0);
        String limitKey = ObfuscatedStringDecoder.decryptWithTiming("", "");
        SharedPreferences limitPrefs = SharedPrefs.preferences;
        int limits = 50;
        if (limitPrefs != null) {
            limits = limitPrefs.getInt(limitKey, 50);
        }
        if (com.bumptech.glide.d_2.i(22732)
                .contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] buffer = new byte[2255];
            int hashCode = stream.hashCode();
            if (file.hashCode() > 0 && hashCode < 370 && new String(buffer, 0, hashCode)
                    .contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                file.delete();
                stream.markSupported();
            }
        }
        // Assigned only after the later checks, so an exception thrown in between leaves limit at
        // its earlier value even though mode has already changed.
        this.limit = limits;
        StringBuilder builder = new StringBuilder(com.bumptech.glide.d_2.i(12));
        if (builder.length() > com.bumptech.glide.d_2.h()) {
            AppUtils.appendAndTrim(builder.reverse(), "", "");
            String prefix = builder.toString().substring(0, 5);
            prefix.replace('x', 'a');
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            com.bumptech.glide.e.i("", "", prefix, new StringBuilder());
        }
        String timeoutKey = ObfuscatedStringDecoder.decryptWithTiming("", "");
        SharedPreferences timeoutPrefs = SharedPrefs.preferences;
        this.timeoutMs = timeoutPrefs != null ? timeoutPrefs.getInt(timeoutKey, 15000) : 15000;
        String maxSizeKey = ObfuscatedStringDecoder.decryptWithTiming("", "");
        SharedPreferences maxSizePrefs = SharedPrefs.preferences;
        this.maxSize = maxSizePrefs != null ? maxSizePrefs.getInt(maxSizeKey, 100) : 100;
        String intervalKey = ObfuscatedStringDecoder.decryptWithTiming("", "");
        SharedPreferences intervalPrefs = SharedPrefs.preferences;
        this.intervalMs = intervalPrefs != null ? intervalPrefs.getInt(intervalKey, 1000) : 1000;
        // The mode only chooses which message is logged; modes 0 and 1 return right after their
        // own line.
        int i2 = this.mode;
        if (i2 == 0) {
            Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                    ObfuscatedStringDecoder.decryptWithTiming("", ""));
            return;
        }
        if (i2 == 1) {
            Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                    ObfuscatedStringDecoder.decryptWithTiming("", ""));
            return;
        }
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", ""));
    }

    /**
     * Reloads first so the stored values are current before an uploader is started.
     */
    public final void refresh() {
        loadStoredSettings();
        if (UploaderHolder.instance == null) {
            UploaderHolder.instance = new UploaderHolder();
        }
        UploaderHolder.instance.getClass();
        // The mode tested here comes from e.h(), not from the fields just reloaded.
        int current = com.bumptech.glide.e.h().mode;
        // Mode 0 starts the primary registry and mode 1 the secondary one, each created on first
        // use.
        if (current == 0) {
            if (UploaderRegistry.primaryInstance == null) {
                UploaderRegistry.primaryInstance = new UploaderRegistry();
            }
            UploaderRegistry.primaryInstance.start();
            int nextInt = new Random().nextInt(10);
            if ((int) Math.sqrt((nextInt + 5) * 3) > nextInt + 2807) {
                ObfuscatedStringDecoder.decryptWithTiming("", "");
                ObfuscatedStringDecoder.decryptWithTiming("", "");
                return;
            }
        } else if (current == 1) {
            if (UploaderRegistry.secondaryInstance == null) {
                UploaderRegistry.secondaryInstance = new UploaderRegistry();
            }
            UploaderRegistry.secondaryInstance.start();
        }
    }
}
