/*
 * Maps plain entity objects to rows by reflection. Every non-static field, private ones included,
 * becomes a column named after it, and columns are looked up by name, so declared field order
 * never matters. EventDatabase calls createTableSql when it builds its tables, while save, delete,
 * queryTotal and query each fetch the helper's writable or readable database on every call.
 * Entities are expected to hold only String, int and long fields and to have a no-argument
 * constructor.
 */
package com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.quabebex.phonecloneapp.phonetransfer.edacfacc.analytics.database.annotation.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores entity objects in EventDatabase: the table is the class's simple name, the columns are
 * its fields (long, int and String), and the {@link PrimaryKey} field is the row id.
 */
public class SQLiteDB {
    private final EventDatabase database;

    SQLiteDB(EventDatabase database) {
        this.database = database;
    }

    static String createTableSql(Class<?> type) {
        // Table names come from getSimpleName, so two entity classes with the same simple name
        // share one table, and renaming a class points at a new one.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(type.getSimpleName()).append(" (");
        List<Field> fields = columns(type);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            sql.append(i == 0 ? "" : ", ").append(field.getName())
                    .append(field.getType() == String.class ? " TEXT" : " INTEGER");
            PrimaryKey key = field.getAnnotation(PrimaryKey.class);
            if (key != null) {
                sql.append(key.isAutoGenerate() ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        return sql.append(")").toString();
    }

    /**
     * Inserts the entity and returns its row id; an auto-generated key is set on the entity.
     */
    public long save(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        Field autoKey = null;
        for (Field field : columns(entity.getClass())) {
            PrimaryKey key = field.getAnnotation(PrimaryKey.class);
            if (key != null && key.isAutoGenerate()) {
                autoKey = field;
                continue;
            }
            Object value = field.get(entity);
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof String) {
                values.put(field.getName(), (String) value);
            } else {
                // Non-String values must be Numbers; int and long fields box to Integer and Long,
                // and both are stored as long.
                values.put(field.getName(), ((Number) value).longValue());
            }
        }
        // insert returns the new row id, or -1 when SQLite rejects the row.
        long id = database.getWritableDatabase().insert(entity.getClass().getSimpleName(), null, values);
        // The key is written back only on success: on a fresh table the first save returns 1 and
        // sets the entity's key to 1, while -1 leaves the field as it was.
        if (autoKey != null && id != -1) {
            if (autoKey.getType() == int.class) {
                autoKey.setInt(entity, (int) id);
            } else {
                autoKey.setLong(entity, id);
            }
        }
        return id;
    }

    /**
     * Deletes each entity's row by its primary key.
     */
    public void delete(List entities) {
        // A null list does nothing; an empty one opens the database and deletes nothing.
        if (entities == null) {
            return;
        }
        SQLiteDatabase db = database.getWritableDatabase();
        for (Object entity : entities) {
            // An entity without a PrimaryKey field throws IllegalArgumentException here, after
            // earlier entities in the list have already been deleted, since no transaction wraps
            // the loop.
            Field key = primaryKey(entity.getClass());
            try {
                // The key value is bound as text, e.g. id 42 as "42", and rows are matched by
                // equality on the key column.
                db.delete(entity.getClass().getSimpleName(), key.getName() + " = ?",
                        new String[]{String.valueOf(key.get(entity))});
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public long queryTotal(Class<?> type) {
        // Counts rows in the table named after the class's simple name; a type whose table was
        // never created makes SQLite throw.
        return DatabaseUtils.queryNumEntries(database.getReadableDatabase(), type.getSimpleName());
    }

    /**
     * Reads the rows of the type's table; the clause follows "SELECT * FROM table" and takes its
     * values from args.
     */
    public <T> List<T> query(Class<T> type, String clause, String[] args) throws ReflectiveOperationException {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase()
                .rawQuery("SELECT * FROM " + type.getSimpleName() + " " + clause, args)) {
            List<Field> fields = columns(type);
            while (cursor.moveToNext()) {
                // One new instance per row via the no-argument constructor; a private one fails
                // with IllegalAccessException because it is not made accessible.
                T entity = type.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    // A field with no matching column, e.g. one added after the table was created
                    // at the same version, throws IllegalArgumentException.
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (field.getType() == String.class) {
                        field.set(entity, cursor.getString(index));
                    } else if (field.getType() == int.class) {
                        field.setInt(entity, cursor.getInt(index));
                    } else {
                        // Every field that is neither String nor int is read as long.
                        field.setLong(entity, cursor.getLong(index));
                    }
                }
                result.add(entity);
            }
        }
        return result;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            // Static fields such as constants are skipped; setAccessible opens private fields for
            // get and set.
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        // With more than one annotated field, the first returned by getDeclaredFields wins.
        for (Field field : columns(type)) {
            if (field.getAnnotation(PrimaryKey.class) != null) {
                return field;
            }
        }
        throw new IllegalArgumentException(type.getName());
    }
}
