// Stand-in for ActiveAndroid's Model (com.activeandroid.Model), written from this tree's callers:
// the base of the stored classes. save() inserts the row on first call and updates it by Id after;
// delete() removes it. Fields are long, int, float, boolean (1/0), String or enum (by name()).
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public abstract class Model {

    /** The row's Id; null until the first save. Developer's parcel constructor sets it by name. */
    private Long mId;

    public Long getId() {
        return mId;
    }

    /**
     * save returns nothing here, where ActiveAndroid's save returns the row Id. insertOrThrow
     * throws on failure instead of giving -1.
     */
    public void save() {
        TableInfo tableInfo = Cache.getTableInfo(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : tableInfo.fields) {
                String name = field.getAnnotation(Column.class).name();
                Object value = field.get(this);
                // ActiveAndroid also stores Date, double, byte[] and Model references (by their
                // Id), and it runs type serializers. Here any other value falls to the String put.
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Enum) {
                    values.put(name, ((Enum<?>) value).name());
                } else {
                    values.put(name, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (mId == null) {
            mId = Cache.getDatabase().insertOrThrow(tableInfo.getTableName(), null, values);
            Cache.add(this);
        } else {
            Cache.getDatabase().update(tableInfo.getTableName(), values, "Id = ?", new String[]{mId.toString()});
        }
    }

    public void delete() {
        Cache.getDatabase().delete(Cache.getTableInfo(getClass()).getTableName(), "Id = ?", new String[]{mId.toString()});
        Cache.remove(this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void load(Cursor cursor) throws IllegalAccessException {
        mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
        for (Field field : Cache.getTableInfo(getClass()).fields) {
            int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
            Class<?> type = field.getType();
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) {
                    field.set(this, null);
                }
            } else if (type == long.class) {
                field.setLong(this, cursor.getLong(index));
            } else if (type == int.class) {
                field.setInt(this, cursor.getInt(index));
            } else if (type == float.class) {
                field.setFloat(this, cursor.getFloat(index));
            } else if (type == boolean.class) {
                field.setBoolean(this, cursor.getInt(index) != 0);
            } else if (type.isEnum()) {
                field.set(this, Enum.valueOf((Class) type, cursor.getString(index)));
            } else {
                field.set(this, cursor.getString(index));
            }
        }
    }
}
