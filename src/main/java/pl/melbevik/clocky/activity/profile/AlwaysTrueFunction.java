/*
 * Stateless singleton combiner for the zip in ProfileActivity.refresh; call casts both arguments
 * and delegates to ProfileActivity.alwaysTrue, which ignores them and returns true.
 */
package pl.melbevik.clocky.activity.profile;

import java.util.List;

import rx.functions.Func2;

final class AlwaysTrueFunction implements Func2 {
    private static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    private AlwaysTrueFunction() {
    }

    public static Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object watchFaces, Object ignored) {
        return ProfileActivity.alwaysTrue((List) watchFaces, (Void) ignored);
    }
}
