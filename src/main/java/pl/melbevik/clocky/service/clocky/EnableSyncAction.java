/*
 * RxJava callback that casts each connectivity value to Boolean and passes it to
 * ClockyService.syncIfConnected, which uploads reports only for true.
 */
package pl.melbevik.clocky.service.clocky;

final class EnableSyncAction implements rx.functions.Action1 {

    private final ClockyService service;

    private EnableSyncAction(ClockyService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(ClockyService service) {
        return new EnableSyncAction(service);
    }

    @Override
    public void call(Object o) {
        service.syncIfConnected((Boolean) o);
    }
}
