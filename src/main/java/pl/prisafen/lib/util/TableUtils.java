/*
 * Deletes every row of the table behind an ActiveAndroid model class and removes that table's
 * sqlite_sequence entry, so AUTOINCREMENT ids start again from 1.
 */
package pl.prisafen.lib.util;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;
import com.activeandroid.util.SQLiteUtils;

public enum TableUtils {
    ;

    public static void clearTable(Class<? extends Model> modelClass) {
        final TableInfo tableInfo = Cache.getTableInfo(modelClass);
        SQLiteUtils.execSql("DELETE FROM " + tableInfo.getTableName());
        SQLiteUtils.execSql("DELETE FROM sqlite_sequence WHERE NAME='" + tableInfo.getTableName() + "'");
    }

}
