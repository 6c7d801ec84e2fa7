package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.db.data.Developer;

/**
 * Casts the item to Developer before the wrapped action gets it, so a wrong type fails here
 * instead of downstream.
 */
final class DeveloperForwardAction implements e.c.b_2 {

    private final e.c.b_2 second;

    private DeveloperForwardAction(final e.c.b_2 second) {
        this.second = second;
    }

    public static e.c.b_2 wrap(final e.c.b_2 second) {
        return new DeveloperForwardAction(second);
    }

    @Override
    public void aI(final Object developer) {
        this.second.aI((Developer) developer);
    }

}
