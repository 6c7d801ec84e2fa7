/*
 * Wraps another Rx Action1 and casts each item to Developer before forwarding it. A non-Developer
 * item throws ClassCastException before the wrapped action runs.
 */
package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.db.data.Developer;

final class DeveloperForwardAction implements rx.functions.Action1 {

    private final rx.functions.Action1 action;

    private DeveloperForwardAction(final rx.functions.Action1 action) {
        this.action = action;
    }

    public static rx.functions.Action1 wrap(final rx.functions.Action1 action) {
        return new DeveloperForwardAction(action);
    }

    @Override
    public void call(final Object developer) {
        this.action.call((Developer) developer);
    }

}
