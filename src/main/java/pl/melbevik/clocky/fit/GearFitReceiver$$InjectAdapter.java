/*
 * Dagger binding that builds GearFitReceiver objects and fills their storage and crashReporting
 * fields. attach resolves one binding per field by its key string. get and newInstance construct
 * the receiver, then injectMembers copies each binding's value into the matching field, so attach
 * has to run before either is used.
 */
package pl.melbevik.clocky.fit;

import javax.inject.Provider;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.MembersInjector;

import pl.melbevik.clocky.db.Storage;
import pl.prisafen.lib.crash.CrashReporting;

public final class GearFitReceiver$$InjectAdapter extends Binding<GearFitReceiver>
        implements Provider<GearFitReceiver>, MembersInjector<GearFitReceiver> {
    private Binding<Storage> storage;
    private Binding<CrashReporting> crashReporting;


    @Override
    public GearFitReceiver get() {
        return newInstance();
    }

    public GearFitReceiver$$InjectAdapter() {
        // The first key is for providing instances and the second for member injection; false
        // marks the binding as not singleton, so each get() yields a new receiver.
        super("pl.melbevik.clocky.fit.GearFitReceiver", "members/pl.melbevik.clocky.fit.GearFitReceiver", false, GearFitReceiver.class);
    }

    // Requests the bindings for the injected fields.
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        storage = (Binding<Storage>)linker.requestBinding("pl.melbevik.clocky.db.Storage", GearFitReceiver.class, getClass().getClassLoader());
        crashReporting = (Binding<CrashReporting>)linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", GearFitReceiver.class, getClass().getClassLoader());
    }

    public GearFitReceiver newInstance() {
        // Built with no arguments; the fields are set only through injectMembers(object).
        GearFitReceiver result = new GearFitReceiver();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GearFitReceiver object) {
        // attach must have run first, or these binding fields are null.
        object.storage = storage.get();
        object.crashReporting = crashReporting.get();
    }
}
