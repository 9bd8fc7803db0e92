/*
 * Lets other packages build a SQLiteDB, whose constructor is package-private.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database;

public final class DbFactory {

    public static SQLiteDB createSQLiteDB(EventDatabase database) {
        return new SQLiteDB(database);
    }
}
