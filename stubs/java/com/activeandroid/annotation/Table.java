// Stand-in for ActiveAndroid's @Table (com.activeandroid.annotation.Table), written from this
// tree's callers: the table a model class is stored in. Read at run time (DatabaseStorage reads
// name() itself).
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    /**
     * There is no id() member, so the key column is always Id. ActiveAndroid's Table.id() can
     * rename it.
     */
    String name();
}
