// Stand-in for the ActiveAndroid ORM's entry point (com.activeandroid.ActiveAndroid), written from
// this tree's callers: opens the app's SQLite database (android.database.sqlite) with one table per
// model class, and hands out the database and its transaction calls.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    public static void initialize(Configuration configuration) {
        Cache.initialize(configuration);
    }

    public static void dispose() {
        Cache.dispose();
    }

    /** Forgets the loaded model instances, so the next queries build them again from the rows. */
    public static void clearCache() {
        Cache.clear();
    }

    public static SQLiteDatabase getDatabase() {
        return Cache.getDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
