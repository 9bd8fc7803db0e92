package files;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.transfer.TransferTask;
import archive.ZipEntryRef;

/**
 * Finds a native library inside the app's APKs, for re-linking it when the system loader fails.
 */
public final class FileOpenHelper {
    public final int kind;

    public FileOpenHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The first APK (base, then splits) holding lib/ABI/fileName for one of the ABIs, in their
     * order; the zip stays open for the caller. Null when none holds it.
     */
    public static ZipEntryRef findLibraryEntry(Context context, String[] abis, String fileName, TransferTask task) {
        ApplicationInfo info = context.getApplicationInfo();
        List<String> apks = new ArrayList<>();
        apks.add(info.sourceDir);
        if (info.splitSourceDirs != null) {
            Collections.addAll(apks, info.splitSourceDirs);
        }
        for (String apk : apks) {
            ZipFile zipFile;
            try {
                zipFile = new ZipFile(new File(apk), ZipFile.OPEN_READ);
            } catch (IOException e) {
                continue;
            }
            for (String abi : abis) {
                String entryName = "lib" + File.separatorChar + abi + File.separatorChar + fileName;
                TransferTask.log("Looking for %s in APK %s...", entryName, apk);
                ZipEntry entry = zipFile.getEntry(entryName);
                if (entry != null) {
                    return new ZipEntryRef(zipFile, entry);
                }
            }
            closeQuietly(zipFile);
        }
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
