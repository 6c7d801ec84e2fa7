package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.db.data.Developer;

/**
 * Casts the item to Developer before the wrapped action gets it, so a wrong type fails here
 * instead of downstream.
 */
final class DeveloperForwardAction implements rx.functions.Action1 {

    private final rx.functions.Action1 second;

    private DeveloperForwardAction(final rx.functions.Action1 second) {
        this.second = second;
    }

    public static rx.functions.Action1 wrap(final rx.functions.Action1 second) {
        return new DeveloperForwardAction(second);
    }

    @Override
    public void call(final Object developer) {
        this.second.call((Developer) developer);
    }

}
