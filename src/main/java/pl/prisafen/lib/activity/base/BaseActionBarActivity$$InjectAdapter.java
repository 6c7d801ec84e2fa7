package pl.prisafen.lib.activity.base;

import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.bus.Bus;
import pl.prisafen.lib.crash.CrashReporting;

/**
 * Member injector for BaseActivity's bus, analytics and crashReporting. Those fields must stay
 * non-private so they can be assigned directly here.
 */
public final class BaseActionBarActivity$$InjectAdapter extends dagger.a.c_2 implements dagger.a_2<BaseActivity> {

    private dagger.a.c_2<Bus> busBinding;
    private dagger.a.c_2<CrashReporting> crashReportingBinding;
    private dagger.a.c_2<Analytics> analyticsBinding;

    @Override
    public void aD(Object object) {
        a((BaseActivity) object);
    }

    public BaseActionBarActivity$$InjectAdapter() {
        super(null, "members/pl.prisafen.lib.activity.base.BaseActionBarActivity", false, BaseActivity.class);
    }

    @Override
    public void a(dagger.a.j linker) {
        // Keys are fully qualified class names, so renaming or moving Bus, Analytics or
        // CrashReporting breaks linking.
        busBinding = (dagger.a.c_2<Bus>) linker.a("pl.prisafen.lib.bus.Bus", BaseActivity.class, getClass().getClassLoader());
        analyticsBinding = (dagger.a.c_2<Analytics>) linker.a("pl.prisafen.lib.analytics.Analytics", BaseActivity.class, getClass().getClassLoader());
        crashReportingBinding = (dagger.a.c_2<CrashReporting>) linker.a("pl.prisafen.lib.crash.CrashReporting", BaseActivity.class, getClass().getClassLoader());
    }

    @Override
    public void a(BaseActivity object) {
        // Works only after a(linker) has filled the three bindings.
        object.bus = busBinding.get();
        object.analytics = analyticsBinding.get();
        object.crashReporting = crashReportingBinding.get();
    }
}
