/*
 * Adapts Otto's event bus to the Bus interface by forwarding register and unregister to one
 * private Otto instance created per adapter. When registerSelf is true, the adapter subscribes
 * itself during construction. Otto then delivers to it the events that reached no other
 * subscriber, and it logs them as warnings.
 */
package pl.prisafen.lib.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.DeadEvent;
import com.squareup.otto.Subscribe;

public class OttoBus implements Bus {

    private final com.squareup.otto.Bus ottoBus;

    private final boolean enabled;

    private boolean registerSelf;

    private Handler mHandler;

    public OttoBus() {
        this(true);
    }

    public OttoBus(boolean enabled) {
        this(enabled, false);
    }

    public OttoBus(boolean enabled, boolean registerSelf) {
        this.ottoBus = new com.squareup.otto.Bus();
        this.enabled = enabled;
        this.registerSelf = registerSelf;
        this.mHandler = new Handler(Looper.getMainLooper());
        if (this.registerSelf) {
            this.ottoBus.register(this);
        }
    }

    @Override
    public void register(Object object) {
        this.ottoBus.register(object);
    }

    @Override
    public void unregister(Object object) {
        this.ottoBus.unregister(object);
    }

    /**
     * Otto wraps a posted event with no subscriber in a DeadEvent. This method only receives those
     * when the adapter registered itself.
     */
    @Subscribe
    public void onDeadEvent(DeadEvent event) {
        app.log.LogRouter.warn("Dead event:", event.event);
    }

}
