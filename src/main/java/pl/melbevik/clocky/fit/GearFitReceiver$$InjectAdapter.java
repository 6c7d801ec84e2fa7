package pl.melbevik.clocky.fit;

import b.a.b_2;

import dagger.a.c_2;
import dagger.a.j;
import dagger.a_2;

import pl.melbevik.clocky.db.Storage;
import pl.prisafen.lib.crash.CrashReporting;

/**
 * Binding for GearFitReceiver: looks up its two field bindings, then fills those fields on new or
 * passed-in instances.
 */
public final class GearFitReceiver$$InjectAdapter extends c_2<GearFitReceiver>
        implements b_2<GearFitReceiver>, a_2<GearFitReceiver> {
    private c_2<Storage> storage;
    private c_2<CrashReporting> crashReporting;

    @Override
    public void aD(GearFitReceiver object) {
        // Same field filling as a(GearFitReceiver).
        a(object);
    }

    @Override
    public GearFitReceiver get() {
        return newInstance();
    }

    public GearFitReceiver$$InjectAdapter() {
        super("pl.melbevik.clocky.fit.GearFitReceiver", "members/pl.melbevik.clocky.fit.GearFitReceiver", false, GearFitReceiver.class);
    }

    // Requests the bindings for the injected fields.
    @Override
    @SuppressWarnings("unchecked")
    public void a(j linker) {
        storage = (c_2<Storage>)linker.a("pl.melbevik.clocky.db.Storage", GearFitReceiver.class, getClass().getClassLoader());
        crashReporting = (c_2<CrashReporting>)linker.a("pl.prisafen.lib.crash.CrashReporting", GearFitReceiver.class, getClass().getClassLoader());
    }

    public GearFitReceiver newInstance() {
        // Built with no arguments; the fields are set only through a(object).
        GearFitReceiver result = new GearFitReceiver();
        a(result);
        return result;
    }

    @Override
    public void a(GearFitReceiver object) {
        // a(j) must have run first, or these binding fields are null.
        object.storage = storage.get();
        object.crashReporting = crashReporting.get();
    }
}
