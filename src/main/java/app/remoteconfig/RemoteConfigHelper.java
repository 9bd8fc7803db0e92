/*
 * Wraps Firebase Remote Config behind a lazily created shared instance. fetchRemoteConfig stores
 * the FirebaseRemoteConfig in a static field, sets a 300-second minimum fetch interval and starts
 * fetch-and-activate. getConfigString reads through that same field, so until fetchRemoteConfig
 * has run it returns the caller's default for every key.
 */
package app.remoteconfig;

import android.app.Activity;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigHelper {
    public static volatile RemoteConfigHelper instance;
    public static volatile boolean initialized;
    public static FirebaseRemoteConfig remoteConfig;

    public String getConfigString(String key, String defaultValue) {
        if (RemoteConfigHelper.remoteConfig != null) {
            String string = RemoteConfigHelper.remoteConfig.getString(key);
            // Null or empty values count as missing, so a key set to an empty string remotely
            // still yields defaultValue.
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        }
        return defaultValue;
    }

    public static RemoteConfigHelper getInstance() {
        if (RemoteConfigHelper.instance == null) {
            RemoteConfigHelper.instance = new RemoteConfigHelper();
        }
        return RemoteConfigHelper.instance;
    }

    public final void fetchRemoteConfig(final Activity activity, final Function1<? super Boolean, Unit> callback) {
        RemoteConfigHelper.remoteConfig = FirebaseRemoteConfig.getInstance();
        RemoteConfigHelper.remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(300L).build());
        try {
            // The callback gets true whenever the task completes, through a listener tied to the
            // activity. It gets false only when starting the fetch throws.
            RemoteConfigHelper.remoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> {
                if (callback != null) {
                    callback.invoke(true);
                }
            });
        } catch (Exception ex) {
            if (callback != null) {
                callback.invoke(false);
            }
            ex.printStackTrace();
        }
    }
}
