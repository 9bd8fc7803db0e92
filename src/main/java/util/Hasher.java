package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the build's channel from the manifest meta-data.
 */
public final class Hasher {
    private static final String CHANNEL_KEY = "CHANNEL";

    /**
     * The CHANNEL meta-data value, or "" when the manifest has none.
     */
    public static String getMetaValue(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String value = info.metaData == null ? null : info.metaData.getString(CHANNEL_KEY);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
