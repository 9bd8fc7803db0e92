package listeners;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Listener of the SDK database: on an upgrade it drops the entity tables, which hold only events
 * and crash logs waiting for upload, so that they are created afresh.
 */
public final class DatabaseListener {
    public final int type;

    public DatabaseListener(int type) {
        this.type = type;
    }

    public void onUpgrade(SQLiteDatabase db, List<Class<?>> tables) {
        for (Class<?> table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table.getSimpleName());
        }
    }
}
