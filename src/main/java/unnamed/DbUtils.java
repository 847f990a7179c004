/*
 * Static helpers that wrap a single key and value in ContentValues and insert them as one row
 * through SQLiteDatabase.insert.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Small helpers for the one-column rows the app writes straight into shoof.db.
 */
public final class DbUtils {

    public static ContentValues contentValuesOf(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        return values;
    }

    /**
     * Inserts a row holding only value under key and returns its id, or -1 when the insert fails.
     */
    public static long insertValue(String key, String value, SQLiteDatabase db, String table, String nullColumnHack) {
        // nullColumnHack goes straight to SQLiteDatabase.insert, which uses it only for empty
        // values; here the values always hold exactly one key.
        return db.insert(table, nullColumnHack, contentValuesOf(key, value));
    }
}
