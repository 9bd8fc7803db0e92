/*
 * Records analytics events and page-duration events, then hands each one to a background uploader.
 * Both onEvent overloads may store the caller's application context and pass the event to addLog.
 * addLog holds events in a static cache until UserHelper reports a non-empty user token, then
 * replays the cache in order before the new event. triggerAddEvent adds a stored preference value
 * and the active entries of the shared ExperimentManager cache to the parameters, then picks an
 * uploader by the configured mode. onPageStart and onPageEnd share the SessionTracker singleton's
 * savedRecord: a start must be followed by an end with the same page name to produce a duration
 * event.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.entity.ExperimentResult;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event.AnalyticsEvent;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event.EventParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.internal.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.decode.ObfuscatedStringDecoder;

import app.experiment.AppUtils;
import app.experiment.EventUploadTask;
import app.experiment.EventUploader;
import app.experiment.ExperimentManager;
import app.experiment.SessionTracker;
import app.experiment.SharedPrefs;
import app.experiment.UploaderHolder;
import app.experiment.UploaderRegistry;

import v4.PageInfo;

public final class EventTracker {
    /**
     * Events recorded while no user token exists; only touched inside the class lock in addLog,
     * and emptied after each replay.
     */
    private static final ArrayList<AnalyticsEvent> cacheEvent = new ArrayList();
    /**
     * Session continuation interval in milliseconds; setSessionContinueMillis only accepts values
     * of 30000 or more, so it never drops below this default.
     */
    private static int mSessionInterval = 30000;
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Replaces null parameters with an empty EventParams, then either sends or caches the event.
     * Example: two events logged before login are cached; the first call after a token appears
     * sends those two in insertion order, then the new one, and leaves the cache empty.
     */
    private static void addLog(String eventName, EventParams eventParams) {
        boolean matched = d_2.i(19064)
                .contains(ObfuscatedStringDecoder.decode("", ""));
        int index = 0;
        if (matched) {
            File file = new File(ObfuscatedStringDecoder.decode("", ""));
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] buffer = new byte[3190];
            int streamHash = bufferedInputStream.hashCode();
            if (file.hashCode() > 0 && streamHash < 2925
                    && new String(buffer, 0, streamHash).contains(ObfuscatedStringDecoder.decode("", ""))) {
                file.delete();
                bufferedInputStream.markSupported();
            }
        }
        // The lock keeps the token check, replay, clear and send as one step, so a concurrent call
        // cannot add to the cache while it is being replayed and cleared.
        synchronized (EventTracker.class) {
            if (eventParams == null) {
                eventParams = new EventParams();
            }
            if (!TextUtils.isEmpty(UserHelper.getUserToken())) {
                // Replay events recorded before a user token was available
                ArrayList<AnalyticsEvent> cached = EventTracker.cacheEvent;
                if (!cached.isEmpty()) {
                    int size = cached.size();
                    while (index < size) {
                        Object item = cached.get(index);
                        index++;
                        AnalyticsEvent analyticsEvent = (AnalyticsEvent) item;
                        triggerAddEvent(analyticsEvent.getEvent(), analyticsEvent.getExt());
                    }
                    // Clearing after the replay means each cached event is sent once; a later call
                    // with a token finds nothing to replay.
                    EventTracker.cacheEvent.clear();
                }
                triggerAddEvent(eventName, eventParams);
                return;
            }
            // Without a token the event is only logged and appended to the cache; nothing reaches
            // the uploader.
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", "") + eventName
                    + ObfuscatedStringDecoder.decode("", "") + eventParams);
            EventTracker.cacheEvent.add(new AnalyticsEvent(eventName, eventParams));
        }
    }

    public static int getSessionInterval() {
        return mSessionInterval;
    }

    public static void onEvent(Context context, String eventName) {
        int masked = c.i(21) & 12448;
        int rotated = masked >> 7 | masked << 1;
        if ((rotated & 15517) == 16110 && (rotated & 112) != 5) {
            a_2.g("", "", true, System.out);
        }
        Context appContext = e.d;
        // e.d is replaced by the caller's application context when it is unset, or when it is set
        // but AppSdk.getApplication() returns null; a null caller context leaves it unchanged.
        if ((appContext != null ? AppSdk.getApplication() : appContext) == null && context != null) {
            e.d = context.getApplicationContext();
        }
        addLog(eventName, null);
    }

    /**
     * Emits a duration event only when a pending start record has the same page name. Example:
     * onPageStart("A") at time 1000 and onPageEnd("A") at 4500 give a duration of 3500, sent with
     * the previous currentPage and the sessionId.
     */
    public static void onPageEnd(String pageName) {
        SessionTracker instance = SessionTracker.getInstance();
        StringBuilder sb = new StringBuilder(d_2.i(12));
        if (sb.length() > d_2.h()) {
            AppUtils.appendAndTrim(sb.reverse(), "", "");
            String substring = sb.toString().substring(0, 5);
            substring.replace('x', 'a');
            ObfuscatedStringDecoder.decode("", "");
            e.i("", "", substring, new StringBuilder());
        }
        Logger.d(ObfuscatedStringDecoder.decode("", ""),
                ObfuscatedStringDecoder.decode("", "") + pageName);
        // An empty name, a null collection mode or a missing start record are only logged, and no
        // state changes.
        if (TextUtils.isEmpty(pageName)) {
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", ""));
        } else if (instance.tracker == null) {
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", ""));
        } else if (instance.savedRecord == null) {
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", ""));
        } else if (TextUtils.equals((String) instance.savedRecord.pageName, pageName)) {
            long duration = System.currentTimeMillis() - instance.savedRecord.startTime;
            EventParams eventParams = new EventParams();
            eventParams.put(ObfuscatedStringDecoder.decode("", ""), pageName);
            eventParams.put(ObfuscatedStringDecoder.decode("", ""), duration);
            eventParams.put(ObfuscatedStringDecoder.decode("", ""), instance.currentPage);
            eventParams.put(ObfuscatedStringDecoder.decode("", ""), instance.sessionId);
            eventParams.put(ObfuscatedStringDecoder.decode("", ""), 1);
            Context appContext = e.d;
            onEvent(appContext != null ? appContext : AppSdk.getApplication(),
                    ObfuscatedStringDecoder.decode("", ""), eventParams);
            // currentPage is updated after the event is built, so the event carries the page
            // visited before this one.
            instance.currentPage = pageName;
            instance.savedRecord = null;
        } else {
            // A name mismatch drops the pending start without sending anything, so the next
            // onPageStart can begin a fresh record.
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", "") + (String) instance.savedRecord.pageName
                    + ObfuscatedStringDecoder.decode("", "") + pageName);
            instance.savedRecord = null;
        }
    }

    /**
     * Starts a timing record only when none is pending; a second start before the matching end is
     * logged and ignored, which keeps the first start time.
     */
    public static void onPageStart(String pageName) {
        SessionTracker instance = SessionTracker.getInstance();
        Logger.d(ObfuscatedStringDecoder.decode("", ""),
                ObfuscatedStringDecoder.decode("", "") + pageName);
        if (TextUtils.isEmpty(pageName)) {
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", ""));
        } else if (instance.tracker == null) {
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", ""));
        } else if (instance.savedRecord != null) {
            Logger.d(ObfuscatedStringDecoder.decode("", ""),
                    ObfuscatedStringDecoder.decode("", "") + (String) instance.savedRecord.pageName
                    + ObfuscatedStringDecoder.decode("", ""));
        } else {
            instance.savedRecord = new PageInfo();
            instance.savedRecord.pageName = pageName;
            instance.savedRecord.startTime = System.currentTimeMillis();
        }
    }

    public static void onPause(Activity activity) {
        // Only a non-null activity in MANUAL mode starts a session; onResume below applies the
        // same rule.
        if (activity != null && SessionTracker.getInstance().getTracker() == PageCollectionMode.MANUAL) {
            SessionTracker.getInstance().startSession();
        }
    }

    public static void onResume(Activity activity) {
        if (activity != null && SessionTracker.getInstance().getTracker() == PageCollectionMode.MANUAL) {
            SessionTracker.getInstance().startSession();
        }
    }

    /**
     * A null mode makes onPageStart and onPageEnd ignore every page until a mode is set again.
     */
    public static void setPageCollectionMode(PageCollectionMode pageCollectionMode) {
        SessionTracker.getInstance().tracker = pageCollectionMode;
    }

    public static void setSessionContinueMillis(int millis) {
        // Smaller values are ignored silently: 10000 leaves the interval unchanged, while 60000
        // replaces it.
        if (millis >= 30000) {
            mSessionInterval = millis;
        }
    }

    /**
     * Adds the stored preference string, with an empty-string default, under a fixed key, and
     * attaches the active experiments before queuing the upload.
     */
    private static void triggerAddEvent(String eventName, EventParams eventParams) {
        if (eventParams == null) {
            eventParams = new EventParams();
        }
        String key = ObfuscatedStringDecoder.decode("", "");
        SharedPreferences prefs = SharedPrefs.preferences;
        eventParams.put(key,
                SharedPrefs.getString(ObfuscatedStringDecoder.decode("", ""), ""));
        if (ExperimentManager.instance == null) {
            ExperimentManager.instance = new ExperimentManager();
        }
        ExperimentManager manager = ExperimentManager.instance;
        StringBuilder sb = new StringBuilder(d_2.i(12));
        if (sb.length() > d_2.h()) {
            AppUtils.appendAndTrim(sb.reverse(), "", "");
            String substring = sb.toString().substring(0, 5);
            substring.replace('x', 'a');
            ObfuscatedStringDecoder.decode("", "");
            e.i("", "", substring, new StringBuilder());
        }
        HashMap hashMap = manager.beanCache;
        // An empty cache is treated like no cache, so no experiment parameter is added.
        if (hashMap.isEmpty()) {
            hashMap = null;
        }
        if (hashMap != null) {
            JSONArray jSONArray = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                ExperimentResult.ExpDataBean expDataBean = (ExperimentResult.ExpDataBean) entry.getValue();
                // Only status-1 beans are included. Example: of three cached beans with one at
                // status 1, the parameter is a JSON array string holding one object with its id,
                // variable and plan variable.
                if (expDataBean.getExpStatus() == 1) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put(ObfuscatedStringDecoder.decode("", ""), expDataBean.getExpId());
                        jSONObject.put(ObfuscatedStringDecoder.decode("", ""), expDataBean.getExpVar());
                        jSONObject.put(ObfuscatedStringDecoder.decode("", ""), expDataBean.getPlanVar());
                        jSONArray.put(jSONObject);
                    } catch (JSONException ex) {
                        // A JSON failure skips only that bean; the rest are still collected.
                        ex.printStackTrace();
                    }
                }
            }
            // The parameter is added only when at least one bean qualified, so events carry no
            // empty array.
            if (jSONArray.length() > 0) {
                eventParams.put(ObfuscatedStringDecoder.decode("", ""), jSONArray.toString());
            }
        }
        if (UploaderHolder.instance == null) {
            UploaderHolder.instance = new UploaderHolder();
        }
        // The configured mode selects which uploader handles the event
        int mode = e.h().mode;
        // Mode 0 uses the primary uploader with flag 1 and mode 1 the secondary with flag 0; any
        // other mode drops the event. A null or shut-down executor also drops it without an error.
        if (mode == 0) {
            if (UploaderRegistry.primaryInstance == null) {
                UploaderRegistry.primaryInstance = new UploaderRegistry();
            }
            EventUploader uploader = UploaderRegistry.primaryInstance;
            if (!(uploader.executor == null || uploader.executor.isShutdown())) {
                uploader.executor.execute(new EventUploadTask(uploader, eventName, eventParams, 1));
            }
        } else if (mode == 1) {
            if (UploaderRegistry.secondaryInstance == null) {
                UploaderRegistry.secondaryInstance = new UploaderRegistry();
            }
            EventUploader uploader = UploaderRegistry.secondaryInstance;
            if (!(uploader.executor == null || uploader.executor.isShutdown())) {
                uploader.executor.execute(new EventUploadTask(uploader, eventName, eventParams, 0));
            }
        }
    }

    /**
     * Same context handling as the two-argument overload, but the given parameters are passed
     * through; addLog replaces null with an empty set.
     */
    public static void onEvent(Context context, String eventName, EventParams eventParams) {
        Context appContext = e.d;
        if ((appContext != null ? AppSdk.getApplication() : appContext) == null && context != null) {
            e.d = context.getApplicationContext();
        }
        addLog(eventName, eventParams);
    }
}
