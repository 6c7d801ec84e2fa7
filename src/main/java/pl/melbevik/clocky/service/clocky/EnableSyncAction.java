package pl.melbevik.clocky.service.clocky;

/**
 * Passes each INTERNET value to syncIfConnected; anything but a Boolean fails the cast.
 */
final class EnableSyncAction implements e.c.b_2 {

    private final ClockyService service;

    private EnableSyncAction(ClockyService service) {
        this.service = service;
    }

    public static e.c.b_2 create(ClockyService service) {
        return new EnableSyncAction(service);
    }

    @Override
    public void aI(Object o) {
        service.syncIfConnected((Boolean) o);
    }
}
