// Stand-in for ActiveAndroid's SQLiteUtils (com.activeandroid.util.SQLiteUtils), written from this
// tree's callers: runs a statement on the database ActiveAndroid opened.
package com.activeandroid.util;

import com.activeandroid.ActiveAndroid;

/**
 * Only this method exists here. ActiveAndroid's SQLiteUtils also has rawQuery and an execSql that
 * takes bind arguments.
 */
public final class SQLiteUtils {

    private SQLiteUtils() {
    }

    public static void execSql(String sql) {
        ActiveAndroid.getDatabase().execSQL(sql);
    }
}
