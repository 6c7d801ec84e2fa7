// Stand-in for ActiveAndroid's Delete (com.activeandroid.query.Delete), written from this tree's
// callers: starts a query whose execute() deletes the matching rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
