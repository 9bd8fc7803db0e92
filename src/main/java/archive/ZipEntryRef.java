package archive;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * An entry with the open zip it was found in.
 */
public final class ZipEntryRef {
    public final ZipFile zipFile;
    public final ZipEntry entry;

    public ZipEntryRef(ZipFile zipFile, ZipEntry entry) {
        this.zipFile = zipFile;
        this.entry = entry;
    }
}
