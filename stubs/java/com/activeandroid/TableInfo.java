// Stand-in for ActiveAndroid's TableInfo (com.activeandroid.TableInfo), written from this tree's
// callers: a model class's table name and its @Column fields, read from the annotations.
package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class TableInfo {

    private final String tableName;
    final List<Field> fields = new ArrayList<>();

    TableInfo(Class<? extends Model> type) {
        // A class without @Table fails here. ActiveAndroid then names the table after the class's
        // simple name.
        tableName = type.getAnnotation(Table.class).name();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    /** The primary key is the Id column; each @Column field gives a column, and an index if asked. */
    List<String> createSql() {
        List<String> sql = new ArrayList<>();
        StringBuilder table = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName
                + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            Column column = field.getAnnotation(Column.class);
            table.append(", ").append(column.name()).append(' ').append(sqlType(field.getType()));
            if (column.notNull()) {
                table.append(" NOT NULL");
            }
            if (column.unique()) {
                table.append(" UNIQUE");
            }
            if (column.index()) {
                sql.add("CREATE INDEX IF NOT EXISTS index_" + tableName + '_' + column.name()
                        + " ON " + tableName + " (" + column.name() + ')');
            }
        }
        sql.add(0, table.append(')').toString());
        return sql;
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class) {
            return "REAL";
        }
        return type == String.class || type.isEnum() ? "TEXT" : "INTEGER";
    }
}
