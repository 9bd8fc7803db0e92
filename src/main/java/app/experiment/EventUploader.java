/*
 * Sends locally stored log entries to a remote endpoint in batches on a single background thread.
 * scheduleUpload sets scheduled and hands a BleTask to the executor. uploadEvents trims the table
 * to a configured maximum, reads one batch, wraps the parsed entries in an AnalyticsEvents body
 * and subscribes a mode-2 ResultObserver to the upload call. On success that observer clears
 * uploading, deletes the sent rows and calls uploadEvents again, so batches chain until the table
 * is empty, a request fails or retryCount reaches 50. The scheduled, uploading and retryCount
 * fields are shared with ResultObserver, which resets them when a chain ends.
 */
package app.experiment;

import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database.SQLiteDB;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.db.entity.LogEntry;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.event.EventParams;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model.AnalyticsEvents;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.module.AppConfig;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.decode.ObfuscatedStringDecoder;
import app.scan.BleTask;

public abstract class EventUploader {
    // Executor chạy tác vụ gửi
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    // Cờ đánh dấu nếu tác vụ gửi đã được lên lịch
    public boolean scheduled;

    // Cờ đánh dấu đang có yêu cầu gửi chưa nhận phản hồi
    public volatile boolean uploading = false;

    // Biến đếm số lần thử gửi liên tiếp
    public int retryCount;

    /**
     * Runs one upload round. It returns early while a request is in flight, stops after 50 rounds,
     * prunes excess rows, reads up to the configured batch size and posts it. Each path that ends
     * the chain without a request sets scheduled to false and retryCount to 0, except the path
     * where no row parses as JSON, which keeps both values.
     */
    public final void uploadEvents() {
        // Phép kiểm tra bit trên giá trị trả về của c.i()
        int bits = com.bumptech.glide.c.i(11) & 0x6930;
        int rotated = bits >> 7 | bits << 1;
        boolean matched = (rotated & 0x75e6) == 25154;
        if (matched) {
            boolean flagged = (rotated & 0x35) != 5;
            if (flagged) {
                kotlinx.serialization.json.internal.a_2.g("", "", !flagged & !matched | matched & flagged,
                        System.out);
            }
        }

        // Ngăn gửi song song
        if (uploading) {
            Logger.d(
                    ObfuscatedStringDecoder.decryptWithTiming("", ""),
                    ObfuscatedStringDecoder.decryptWithTiming("", "")
            );
            return;
        }

        Logger.d(
                ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + retryCount
                        + ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + scheduled
                        + ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + Thread.currentThread().getName()
        );

        // retryCount counts rounds since the chain began, not failures, because a successful
        // response re-enters here without resetting it. Example: call 1 raises it to 1, call 50
        // raises it to 50, and call 51 sees 50 and stops, so at most 50 batches go out per chain
        // until the next scheduleUpload.
        if (retryCount >= 50) {
            scheduled = false;
            retryCount = 0;
            return;
        }

        retryCount++;

        // Đếm số dòng trong database
        long totalCount = LocalDatabaseLogger.getInstance().queryTotalCount();
        Logger.d(
                ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "") + totalCount
        );

        // maxSize caps the row count. With 1200 rows and a cap of 1000, excess is 200, and that
        // value is bound as the argument of the pruning query whose result is deleted before a
        // batch is read.
        long limit = com.bumptech.glide.e.h().maxSize;
        if (totalCount <= limit) {
            // A count of zero ends the chain. A positive count at or below the cap skips pruning
            // and goes straight to reading a batch.
            if (totalCount == 0) {
                // Không có dữ liệu để gửi
                Logger.d(
                        ObfuscatedStringDecoder.decryptWithTiming("", ""),
                        ObfuscatedStringDecoder.decryptWithTiming("", "")
                );
                scheduled = false;
                retryCount = 0;
                return;
            }
        } else {
            // Xóa bớt log cũ nếu vượt ngưỡng
            LocalDatabaseLogger databaseLogger = LocalDatabaseLogger.getInstance();
            long excess = totalCount - limit;
            SQLiteDB database = databaseLogger.mDatabase;
            List<LogEntry> oldLogs;
            // A missing database or a failed query leaves oldLogs null, and deleteLogs is still
            // called with it.
            if (database != null) {
                try {
                    String selection = ObfuscatedStringDecoder.decryptWithTiming("", "");
                    String[] selectionArgs = {"" + excess};
                    oldLogs = database.query(LogEntry.class, selection, selectionArgs);
                } catch (Exception e) {
                    oldLogs = null;
                }
            } else {
                oldLogs = null;
            }
            LocalDatabaseLogger.getInstance().deleteLogs(oldLogs);
        }

        // limit is bound as the batch query's argument. A query failure leaves logs null, so the
        // chain ends below exactly as it does for an empty result.
        int batchSize = com.bumptech.glide.e.h().limit;
        SQLiteDB database = LocalDatabaseLogger.getInstance().mDatabase;
        List<LogEntry> logs = null;
        if (database != null) {
            try {
                String selection = ObfuscatedStringDecoder.decryptWithTiming("", "");
                String[] selectionArgs = {"" + batchSize};
                logs = database.query(LogEntry.class, selection, selectionArgs);
            } catch (Exception e) {
                // Bỏ qua lỗi truy vấn
            }
        }

        if (logs == null || logs.isEmpty()) {
            scheduled = false;
            retryCount = 0;
            return;
        }

        // Gói dữ liệu log thành JSON Array
        JSONArray eventArray = new JSONArray();
        // Entries whose text is not a JSON object are left out of the body but stay in logs, so a
        // successful response deletes them together with the sent rows.
        for (LogEntry log : logs) {
            try {
                eventArray.put(new JSONObject(log.getLog()));
            } catch (JSONException e) {
                // Bỏ qua log lỗi
            }
        }

        if (eventArray.length() == 0) return;

        AnalyticsEvents body = new AnalyticsEvents();
        Logger.d(
                ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "") + eventArray.toString()
        );
        body.setEvents(eventArray.toString());

        // Nếu có luồng khác đang gửi thì bỏ qua
        if (uploading) {
            Logger.d(
                    ObfuscatedStringDecoder.decryptWithTiming("", ""),
                    ObfuscatedStringDecoder.decryptWithTiming("", "")
            );
            return;
        }

        if (Logger.isEnableLog()) {
            Logger.d(
                    ObfuscatedStringDecoder.decryptWithTiming("", ""),
                    ObfuscatedStringDecoder.decryptWithTiming("", "") + logs.size()
            );
            Logger.e(
                    ObfuscatedStringDecoder.decryptWithTiming("", ""),
                    ObfuscatedStringDecoder.decryptWithTiming("", "") + body
            );
        }

        // Set before subscribing so that any other round backs off. ResultObserver clears it on
        // success and on error. The request runs on the io scheduler, and observing on trampoline
        // delivers the result on the thread that produced it.
        uploading = true;
        ExpApi expApi = (ExpApi) ServiceHolder.getInstance().target;
        expApi.uploadRecords(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.trampoline())
                .subscribe(new ResultObserver(this, logs, 2));
    }

    /**
     * Starts a chain only when none is pending. scheduled stays true from here until a round ends
     * the chain, so repeated calls during a chain queue no extra tasks. Nothing happens once the
     * executor is shut down.
     */
    public final void scheduleUpload() {
        if (executor == null || executor.isShutdown()) return;

        Logger.d(
                ObfuscatedStringDecoder.decryptWithTiming("", ""),
                ObfuscatedStringDecoder.decryptWithTiming("", "") + scheduled
                        + ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + Thread.currentThread().getName()
        );

        // Nếu chưa có lệnh gửi được lên lịch, tạo mới
        if (!scheduled) {
            scheduled = true;
            executor.execute(new BleTask(this, 8));
        }
    }

    /**
     * Fills one event record with the channel, the current time, the app version code, a fixed SDK
     * version string, the event name and its params. It picks the log type by whether the name
     * starts with a fixed prefix and serializes the record with Gson. Any exception gives null; a
     * null permission, for example, throws at startsWith.
     */
    public static String buildEventJson(String permission, EventParams params) {
        // Phép kiểm tra bit trên giá trị trả về của c.i()
        int bits = com.bumptech.glide.c.i(94) & 0x2c00;
        int rotated = bits >> 7 | bits << 1;
        boolean matched = (rotated & 0x382b) == 13934;
        if (matched) {
            boolean flagged = (rotated & 0x4c) != 5;
            if (flagged) {
                kotlinx.serialization.json.internal.a_2.g("", "",
                        matched & flagged | !matched & !flagged, System.out);
            }
        }
        try {
            AnalyticsEvents.EventsBean eventsBean = new AnalyticsEvents.EventsBean();
            eventsBean.setChannel(AppConfig.getChannel());
            eventsBean.setTimestamp(System.currentTimeMillis());
            eventsBean.setVersion(AppUtils.getVersionCode(AppSdk.getApplication()));
            eventsBean.setSdkVersion(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            eventsBean.setEvent(permission);

            eventsBean.setExt(params);

            String generate = permission.startsWith(ObfuscatedStringDecoder.decryptWithTiming("", ""))
                    ? ObfuscatedStringDecoder.decryptWithTiming("", "")
                    : ObfuscatedStringDecoder.decryptWithTiming("", "");
            
            eventsBean.setEventLogType(generate);

            return new Gson().toJson(eventsBean);
        } catch (Exception e) {
            // Nếu có lỗi, trả về null
            return null;
        }
    }
}
