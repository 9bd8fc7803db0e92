package hashing;

import android.content.Context;
import android.provider.Settings;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests and the device and user ids the SDK sends.
 */
public final class Hasher {

    /**
     * Lower-case hex MD5 of the UTF-8 text; null counts as "".
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String md5(String text) {
        return hash(text);
    }

    /**
     * The device's ANDROID_ID, or "" before the SDK has its application.
     */
    public static String getDeviceId() {
        Context context = AppSdk.getApplication();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceKey() {
        return getDeviceId();
    }

    public static String getUdid() {
        return getDeviceId();
    }

    public static String currentUserId() {
        return UserHelper.getUserToken();
    }
}
