/*
 * Opens the SDK's SQLite file and creates one table for each entity class that init registers, via
 * SQLiteDB.createTableSql. init must run before the first database is opened, because
 * SQLiteOpenHelper runs onCreate only once per file and an empty list would leave it without
 * tables. On a version bump, onUpgrade hands the listener the database and the table list, then
 * reruns onCreate.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.db.entity.CrashRecord;
import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.db.entity.LogEntry;

import java.util.ArrayList;
import java.util.List;

import listeners.DatabaseListener;

/**
 * The SDK's SQLite file: one table per registered entity class (events and crash logs).
 */
public class EventDatabase extends SQLiteOpenHelper {
    private static final String NAME = "sdk_event_log.db";
    private static final int VERSION = 1;
    private static final List<Class<?>> TABLES = new ArrayList<>();

    private DatabaseListener dbListener;

    public static synchronized void init() {
        // The isEmpty check makes repeat calls do nothing, so neither class is added twice.
        if (TABLES.isEmpty()) {
            TABLES.add(LogEntry.class);
            TABLES.add(CrashRecord.class);
        }
    }

    public EventDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public void setDbListener(DatabaseListener dbListener) {
        this.dbListener = dbListener;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> table : TABLES) {
            db.execSQL(SQLiteDB.createTableSql(table));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With no listener set, an upgrade only reruns onCreate.
        if (dbListener != null) {
            dbListener.onUpgrade(db, TABLES);
        }
        // CREATE TABLE IF NOT EXISTS leaves existing tables and their columns untouched; only
        // tables still missing, such as one the listener dropped, are created.
        onCreate(db);
    }
}
