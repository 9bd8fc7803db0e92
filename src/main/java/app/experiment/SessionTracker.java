/*
 * Tracks a usage session and page visits and reports both as analytics events through
 * EventTracker, using one shared instance. startSession stamps sessionEndTime and issues a new
 * session id only after an idle gap. reportSessionDuration stamps sessionStartTime and reports the
 * time elapsed since the last startSession. startPage opens a pending page record and endPage
 * closes it, reporting how long the page was open, the previously closed page and the session id.
 * Page events are recorded only while tracker is non-null.
 */
package app.experiment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.EventReporter;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.EventTracker;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.PageCollectionMode;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event.EventParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.UserHelper;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import java.util.UUID;

import app.util.decode.ObfuscatedStringDecoder;
import hashing.Hasher;
import v4.PageInfo;

public final class SessionTracker {
    /**
     * Created on first use by getInstance, which takes no lock.
     */
    public static SessionTracker instance;
    public PageInfo savedRecord;
    public String currentPage;
    /**
     * Name passed to the last endPage that reported an event; it is sent with the next page event
     * as the previous page.
     */
    public String lastPage;
    /**
     * Page opened by startPage and not yet closed; every endPage clears it, whether or not the
     * names match.
     */
    public PageInfo pendingRecord;
    /**
     * Empty until the first startSession that passes the idle check; while it is empty,
     * reportSessionDuration starts a session instead of reporting.
     */
    public String sessionId;
    /**
     * While this is null the page methods only log and record nothing.
     */
    public PageCollectionMode tracker;
    public EventReporter reporter;
    /**
     * sessionStartTime is stamped by reportSessionDuration and sessionEndTime by startSession, and
     * each is measured against the other.
     */
    public long sessionStartTime;
    public long sessionEndTime;

    public SessionTracker(){ }

    public static SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
            instance.currentPage = "";
            instance.lastPage = "";

            new Handler(Looper.getMainLooper());
        }
        return instance;
    }

    /**
     * Without a session id this starts a session instead of reporting. Otherwise it reports now
     * minus the last startSession time: a startSession at 10000 followed by this call at 70000
     * sends 60000 ms.
     */
    public final void reportSessionDuration() {
        if (TextUtils.isEmpty(sessionId)) {
            startSession();
            return;
        }
        long currentTime = System.currentTimeMillis();
        sessionStartTime = currentTime;
        long sessionDuration = sessionStartTime - sessionEndTime;
        EventParams params = new EventParams();
        params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), sessionDuration);
        params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), sessionId);
        ObfuscatedStringDecoder.decryptWithTiming("", "");
        ObfuscatedStringDecoder.decryptWithTiming("", "");
        Context sContext = com.bumptech.glide.e.d;
        EventTracker.onEvent(sContext != null ? sContext : AppSdk.getApplication(), ObfuscatedStringDecoder.decryptWithTiming("", ""), params);
    }

    public final void endPage(String pageName) {
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("", "") + pageName);
        if (tracker == null) {
            Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("",
                    ""));
            return;
        }
        // Reports only when the name matches the open record; a different name silently discards
        // the record, so that page is never reported.
        if (TextUtils.equals((String) pendingRecord.pageName, pageName)) {
            // For example, startPage at 5000 and endPage at 8000 give 3000 ms.
            long accessInterval = System.currentTimeMillis() - pendingRecord.startTime;
            EventParams params = new EventParams();
            params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), pageName);
            params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), accessInterval);
            params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), lastPage);
            params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), sessionId);
            params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), 0);
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            Context sContext = com.bumptech.glide.e.d;
            EventTracker.onEvent(sContext != null ? sContext : AppSdk.getApplication(), ObfuscatedStringDecoder.decryptWithTiming("", ""), params);
            // Set only after a reported close, so an unmatched end leaves the previous page
            // unchanged.
            lastPage = pageName;
            pendingRecord = null;
        } else {
            pendingRecord = null;
        }
    }

    public final PageCollectionMode getTracker() {
        PageCollectionMode current = tracker;
        int masked = com.bumptech.glide.c.i(6) & 0x3c80;
        int rotated = masked >> 7 | masked << 1;
        boolean flagged = false;
        boolean matches;
        if ((rotated & 0x6ab4) == 21167) {
            matches = true;
        } else {
            matches = false;
        }
        if (matches) {
            if ((rotated & 0x56) != 5) {
                flagged = true;
            }
            if (flagged) {
                kotlinx.serialization.json.internal.a_2.g("", "", matches & flagged | !matches & !flagged,
                        System.out);
            }
        }
        return current;
    }

    public final void startPage(String pageName) {
        int masked = com.bumptech.glide.c.i(94) & 0x3d80;
        int rotated = masked >> 7 | masked << 1;
        boolean matches;
        if ((rotated & 0x4422) == 3147) {
            matches = true;
        } else {
            matches = false;
        }
        if (matches) {
            boolean flagged;
            if ((rotated & 0x20) != 5) {
                flagged = true;
            } else {
                flagged = false;
            }
            if (flagged) {
                kotlinx.serialization.json.internal.a_2.g("", "", !flagged & !matches | matches & flagged,
                        System.out);
            }
        }
        Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""), ObfuscatedStringDecoder.decryptWithTiming("" +
                "", "") + pageName);
        // A new record replaces any still-open one, so endPage can only match the most recent
        // startPage.
        if (tracker != null) {
            pendingRecord = new PageInfo();
            pendingRecord.pageName = pageName;
            pendingRecord.startTime = System.currentTimeMillis();
            StringBuilder f2 = new StringBuilder(com.bumptech.glide.d_2.i(12));
            if (f2.length() > com.bumptech.glide.d_2.h()) {
                AppUtils.appendAndTrim(f2.reverse(), "", "");
                String substring = f2.toString().substring(0, 5);
                substring.replace('x', 'a');
                ObfuscatedStringDecoder.decryptWithTiming("", "");
                com.bumptech.glide.e.i("", "", substring, new StringBuilder());
            }
        }
    }

    public final void startSession() {
        // Stamped on every call, even when no new id is issued. For example, with the last report
        // at 1000 and an interval of 30000, a call at 40000 (gap 39000) issues a new id, while a
        // call at 20000 keeps the old one.
        sessionEndTime = System.currentTimeMillis();
        // A new session id is only issued after the configured idle interval has passed
        if (sessionEndTime - sessionStartTime > EventTracker.getSessionInterval()) {
            // The id is built from the user id when a token exists and from a random UUID
            // otherwise. Appending the current millis means two sessions of one user hash
            // different strings unless they fall in the same millisecond.
            String str = !TextUtils.isEmpty(UserHelper.getUserToken()) ? Hasher.currentUserId() : UUID.randomUUID().toString();
            String str3 = String.valueOf(System.currentTimeMillis());
            sessionId = Hasher.hash(new StringBuffer().append(str).append(str3).toString());

            EventParams params = new EventParams();
            params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), 0);
            params.put(ObfuscatedStringDecoder.decryptWithTiming("", ""), sessionId);

            ObfuscatedStringDecoder.decryptWithTiming("", "");
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            Context context1 = com.bumptech.glide.e.d;
            Context context = context1 != null ? context1 : AppSdk.getApplication();
            EventTracker.onEvent(context, ObfuscatedStringDecoder.decryptWithTiming("", ""), params);
        }
    }

}
