/*
 * Performs member injection for BaseApplication. attach looks up the bindings it needs from the
 * linker. injectMembers then fills the crashReporting field and hands the object to
 * WakeUpApplication's members binding, so supertype members are injected too. attach must run
 * before injectMembers, since both adapter fields start null.
 */
package pl.prisafen.lib.app;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import pl.prisafen.lib.crash.CrashReporting;

public final class BaseApplication$$InjectAdapter extends Binding<BaseApplication>
        implements MembersInjector<BaseApplication> {
    private Binding<WakeUpApplication> wakeUpAdapter;
    private Binding<CrashReporting> crashReportingAdapter;

    public BaseApplication$$InjectAdapter() {
        // There is no provide key, only a members key, so the graph can inject an existing
        // BaseApplication but never construct one; it is not a singleton.
        super(null, "members/pl.prisafen.lib.app.BaseApplication", false, BaseApplication.class);
    }

    @Override
    public void attach(Linker linker) {
        crashReportingAdapter = (Binding<CrashReporting>)linker.requestBinding("pl.prisafen.lib.crash.CrashReporting",
                BaseApplication.class, getClass().getClassLoader());
        wakeUpAdapter = (Binding<WakeUpApplication>)linker.requestBinding(
                "members/pl.prisafen.lib.app.WakeUpApplication",
                BaseApplication.class,
                getClass().getClassLoader(),
            false, true);
    }

    @Override
    public void injectMembers(BaseApplication object) {
        object.crashReporting = crashReportingAdapter.get();
        wakeUpAdapter.injectMembers(object);
    }
}
