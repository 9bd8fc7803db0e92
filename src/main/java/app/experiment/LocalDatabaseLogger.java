/*
 * Writes log lines and crash records into a local SQLite event database and counts the stored log
 * lines. A single lazily made instance opens the database once, using a static context and falling
 * back to the application from AppSdk. If neither context exists, mDatabase stays null and every
 * method becomes a no-op or returns 0. Database errors in saving or counting are caught, so
 * callers are not interrupted by them.
 */
package app.experiment;

import android.content.Context;
import android.content.pm.PackageManager;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database.DbFactory;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database.EventDatabase;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database.SQLiteDB;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.db.entity.CrashRecord;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.db.entity.LogEntry;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.AppSdk;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.utils.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import app.util.decode.ObfuscatedStringDecoder;
import listeners.DatabaseListener;

public final class LocalDatabaseLogger {
    public static LocalDatabaseLogger mInstance = null;
    /**
     * Null when no context was available at construction; each method checks it before use.
     */
    public SQLiteDB mDatabase;

    static {
        ObfuscatedStringDecoder.decryptWithTiming("", "");
    }

    public LocalDatabaseLogger() {
        Context globalContext = com.bumptech.glide.e.d;
        Context context = globalContext != null ? globalContext : AppSdk.getApplication();
        if (context != null && this.mDatabase == null) {
            globalContext = com.bumptech.glide.e.d;
            EventDatabase database = new EventDatabase(globalContext != null ? globalContext : AppSdk.getApplication());
            // The listener is attached before the SQLiteDB is created, so it is in place for every
            // database operation.
            database.setDbListener(new DatabaseListener(5));
            this.mDatabase = DbFactory.createSQLiteDB(database);
        }
    }

    /**
     * Created on the first call and reused afterwards, so the database is opened at most once on a
     * single thread.
     */
    public static LocalDatabaseLogger getInstance() {
        if (mInstance == null) {
            mInstance = new LocalDatabaseLogger();
        }
        return mInstance;
    }

    /**
     * Passes the given records straight to the database for removal; does nothing without a
     * database.
     */
    public final void deleteLogs(List events) {
        SQLiteDB database = this.mDatabase;
        if (database != null) {
            database.delete(events);
        }

        if (com.bumptech.glide.d_2.i(25920).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
            File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
            BufferedInputStream inputStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
            byte[] bytes = new byte[2953];
            int streamHash = inputStream.hashCode();
            if (file.hashCode() > 0 && streamHash < 481
                    && new String(bytes, 0, streamHash).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                file.delete();
                inputStream.markSupported();
            }
        }

    }

    /**
     * Fills one crash record with the message, the current time in milliseconds, the app's version
     * name and version code, then saves it and logs the new row id. Any exception while building
     * or saving is logged instead of thrown, so reporting a crash cannot raise a second one.
     */
    public final void logCrash(String message) {
        SQLiteDB database = this.mDatabase;
        if (database != null) {
            try {
                CrashRecord crashRecord = new CrashRecord();
                crashRecord.setCrash_log(message);
                crashRecord.setCrash_time(System.currentTimeMillis());
                Context context = com.bumptech.glide.e.d;
                if (context == null) {
                    context = AppSdk.getApplication();
                }

                PackageManager packageManager = context.getPackageManager();
                // Starts empty so the record still gets a version name when the package lookup
                // fails.
                String versionName = "";
                try {
                    versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException exception) {
                    exception.printStackTrace();
                }

                crashRecord.setCrash_version_name(versionName);
                Context versionContext = com.bumptech.glide.e.d;
                crashRecord.setCrash_version(AppUtils.getVersionCode(versionContext != null ? versionContext : AppSdk.getApplication()));
                long id = database.save(crashRecord);
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                        ObfuscatedStringDecoder.decryptWithTiming("", "") + id);
            } catch (Exception exception) {
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                        ObfuscatedStringDecoder.decryptWithTiming("", "") + exception);
            }
        }

    }

    /**
     * Returns the number of stored log entries. Both a missing database and a failed query give 0,
     * so 0 does not tell an empty table apart from an error.
     */
    public final long queryTotalCount() {
        StringBuilder builder = new StringBuilder(com.bumptech.glide.d_2.i(12));
        if (builder.length() > com.bumptech.glide.d_2.h()) {
            AppUtils.appendAndTrim(builder.reverse(), "", "");
            String prefix = builder.toString().substring(0, 5);
            prefix.replace('x', 'a');
            ObfuscatedStringDecoder.decryptWithTiming("", "");
            com.bumptech.glide.e.i("", "", prefix, new StringBuilder());
        }

        SQLiteDB database = this.mDatabase;
        if (database != null) {
            long total;
            try {
                total = database.queryTotal(LogEntry.class);
            } catch (Exception exception) {
                return 0L;
            }

            if (com.bumptech.glide.d_2.i(4348).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                File file = new File(ObfuscatedStringDecoder.decryptWithTiming("", ""));
                BufferedInputStream inputStream = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
                byte[] bytes = new byte[1453];
                int streamHash = inputStream.hashCode();
                if (file.hashCode() > 0 && streamHash < 2474
                        && new String(bytes, 0, streamHash).contains(ObfuscatedStringDecoder.decryptWithTiming("", ""))) {
                    file.delete();
                    inputStream.markSupported();
                }
            }
            return total;
        }

        return 0L;
    }

    /**
     * Wraps the message in a log entry and saves it, logging the row id and message on success or
     * the exception on failure.
     */
    public final void saveLog(String message) {
        SQLiteDB database = this.mDatabase;
        if (database != null) {
            try {
                LogEntry record = new LogEntry();
                record.setLog(message);
                long id = database.save(record);
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                        ObfuscatedStringDecoder.decryptWithTiming("", "")
                        + id + ObfuscatedStringDecoder.decryptWithTiming("", "") + message);
            } catch (Exception exception) {
                Logger.d(ObfuscatedStringDecoder.decryptWithTiming("", ""),
                        ObfuscatedStringDecoder.decryptWithTiming("", "") + exception);
            }
        }

    }
}
