// Stand-in for ActiveAndroid's From (com.activeandroid.query.From), written from this tree's
// callers: a query on one model's table. Each where() is ANDed to the ones before and adds its
// arguments; arguments bind as parameters (booleans as 1/0, enums by name(), others by toString()).
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * This From lacks the join, groupBy and having methods of ActiveAndroid's From.
 */
public final class From {

    private final Class<? extends Model> table;
    private final boolean delete;
    private final List<String> where = new ArrayList<>();
    private final List<String> arguments = new ArrayList<>();
    private String orderBy;
    private Integer limit;
    private Integer offset;

    From(Class<? extends Model> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public From where(String clause) {
        where.add(clause);
        return this;
    }

    /** An empty clause adds no condition, only its arguments. */
    public From where(String clause, Object... args) {
        if (!clause.isEmpty()) {
            where.add(clause);
        }
        for (Object arg : args) {
            if (arg instanceof Boolean) {
                arguments.add((Boolean) arg ? "1" : "0");
            } else if (arg instanceof Enum) {
                arguments.add(((Enum<?>) arg).name());
            } else {
                arguments.add(arg.toString());
            }
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        this.limit = limit;
        return this;
    }

    public From offset(int offset) {
        this.offset = offset;
        return this;
    }

    /** The loaded models; for a Delete, the models whose rows it deleted. */
    public <T extends Model> List<T> execute() {
        // For a Delete, this selects the rows, deletes each model and returns them.
        // ActiveAndroid's execute runs one DELETE statement and returns null.
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(Cache.getTableInfo(table).getTableName());
        for (int i = 0; i < where.size(); i++) {
            sql.append(i == 0 ? " WHERE (" : " AND (").append(where.get(i)).append(')');
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null || offset != null) {
            sql.append(" LIMIT ").append(limit != null ? limit : -1);
        }
        if (offset != null) {
            sql.append(" OFFSET ").append(offset);
        }
        List<T> models = Cache.query(table, sql.toString(), arguments.toArray(new String[0]));
        if (delete) {
            for (T model : models) {
                model.delete();
            }
        }
        return models;
    }

    /** The first model, or null when no row matches. */
    public <T extends Model> T executeSingle() {
        limit = 1;
        List<T> models = execute();
        return models.isEmpty() ? null : models.get(0);
    }
}
