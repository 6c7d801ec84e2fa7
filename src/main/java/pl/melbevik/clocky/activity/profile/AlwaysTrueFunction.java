package pl.melbevik.clocky.activity.profile;

import java.util.List;

import e.c.g;

/**
 * Stateless shared combiner; delegates to ProfileActivity.alwaysTrue, which ignores both
 * arguments.
 */
final class AlwaysTrueFunction implements g {
    private static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    private AlwaysTrueFunction() {
    }

    public static g instance() {
        return INSTANCE;
    }

    @Override
    public Object u(Object watchFaces, Object ignored) {
        return ProfileActivity.alwaysTrue((List) watchFaces, (Void) ignored);
    }
}
