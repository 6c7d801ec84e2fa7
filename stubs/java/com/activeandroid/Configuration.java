// Stand-in for ActiveAndroid's Configuration (com.activeandroid.Configuration), written from this
// tree's callers: the context and the model classes ActiveAndroid.initialize makes tables for.
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {

    final Context context;
    final List<Class<? extends Model>> modelClasses;

    private Configuration(Context context, List<Class<? extends Model>> modelClasses) {
        this.context = context;
        this.modelClasses = modelClasses;
    }

    /**
     * Unlike ActiveAndroid's Builder, this one has no setters for database name, version or cache
     * size.
     */
    public static final class Builder {

        private final Context context;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addModelClass(Class<? extends Model> modelClass) {
            modelClasses.add(modelClass);
            return this;
        }

        public Configuration create() {
            return new Configuration(context, new ArrayList<>(modelClasses));
        }
    }
}
