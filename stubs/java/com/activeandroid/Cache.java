// Stand-in for ActiveAndroid's Cache (com.activeandroid.Cache), written from this tree's callers:
// holds the open SQLite database, the table info of each model class and the model instances
// loaded or saved so far (one instance per row, until clearCache).
package com.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Cache {

    private static SQLiteDatabase database;
    private static final Map<Class<?>, TableInfo> tableInfos = new HashMap<>();
    /**
     * This map has no size bound and holds models until clear. ActiveAndroid keeps loaded models
     * in an LruCache that drops the least used.
     */
    private static final Map<String, Model> entities = new HashMap<>();

    private Cache() {
    }

    static synchronized void initialize(Configuration configuration) {
        // A second initialize closes and reopens the database here. ActiveAndroid's initialize
        // returns early once it is initialized.
        dispose();
        database = configuration.context.openOrCreateDatabase(
                configuration.context.getPackageName() + ".db", Context.MODE_PRIVATE, null);
        // Tables are made only for the configured classes. No migration scripts run, and an
        // existing table keeps its old columns.
        for (Class<? extends Model> type : configuration.modelClasses) {
            for (String sql : getTableInfo(type).createSql()) {
                database.execSQL(sql);
            }
        }
    }

    static synchronized void dispose() {
        clear();
        if (database != null) {
            database.close();
            database = null;
        }
    }

    static synchronized void clear() {
        entities.clear();
    }

    static SQLiteDatabase getDatabase() {
        return database;
    }

    public static synchronized TableInfo getTableInfo(Class<? extends Model> type) {
        TableInfo tableInfo = tableInfos.get(type);
        if (tableInfo == null) {
            tableInfo = new TableInfo(type);
            tableInfos.put(type, tableInfo);
        }
        return tableInfo;
    }

    private static String key(Class<?> type, long id) {
        return type.getName() + '@' + id;
    }

    static synchronized void add(Model model) {
        entities.put(key(model.getClass(), model.getId()), model);
    }

    static synchronized void remove(Model model) {
        entities.remove(key(model.getClass(), model.getId()));
    }

    /**
     * Runs a SELECT over the type's table; each row fills the instance already held for its Id, or
     * a new one made with the model's no-argument constructor.
     */
    public static synchronized <T extends Model> List<T> query(Class<? extends Model> type, String sql, String[] args) {
        List<T> result = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, args);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("Id");
            while (cursor.moveToNext()) {
                Model model = entities.get(key(type, cursor.getLong(idIndex)));
                if (model == null) {
                    model = type.getDeclaredConstructor().newInstance();
                }
                model.load(cursor);
                add(model);
                @SuppressWarnings("unchecked")
                T t = (T) model;
                result.add(t);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return result;
    }
}
