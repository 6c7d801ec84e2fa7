// Stand-in for ActiveAndroid's Select (com.activeandroid.query.Select), written from this tree's
// callers: starts a query that loads whole rows of a model's table.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    /**
     * There is no column list, so rows always load whole, unlike ActiveAndroid's
     * Select(String...).
     */
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
