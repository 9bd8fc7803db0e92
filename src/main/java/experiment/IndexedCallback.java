package experiment;

import android.util.Log;

import com.google.gson.Gson;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.db.entity.CrashRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.experiment.ExpApi;
import app.experiment.LocalDatabaseLogger;
import app.experiment.ServiceHolder;

/**
 * The SDK's crash handler: stores each uncaught crash in the local database, then lets the
 * previous handler run; init sends the crashes stored by earlier runs.
 */
public final class IndexedCallback implements Thread.UncaughtExceptionHandler {
    public static IndexedCallback instance;
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Uploads the stored crash logs; they are deleted once the server has taken them.
     */
    public static void init() {
        LocalDatabaseLogger logger = LocalDatabaseLogger.getInstance();
        if (logger.mDatabase == null) {
            return;
        }
        List<CrashRecord> records;
        try {
            records = logger.mDatabase.query(CrashRecord.class, "", null);
        } catch (Exception e) {
            return;
        }
        if (records.isEmpty()) {
            return;
        }
        ((ExpApi) ServiceHolder.getInstance().target).uploadCrashLog(new Gson().toJson(records))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        logger.deleteLogs(records);
                    }
                }, error -> {
                    // Kept for the next start.
                });
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LocalDatabaseLogger.getInstance().logCrash(Log.getStackTraceString(throwable));
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
