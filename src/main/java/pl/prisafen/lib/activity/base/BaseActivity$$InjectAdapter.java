/*
 * Dagger 1 binding that injects BaseActivity's fields. attach asks the linker for a binding for
 * each field type by key. injectMembers later copies each binding's instance into the activity.
 * The key passed to super marks it as a members-only binding that never constructs a BaseActivity
 * itself.
 */
package pl.prisafen.lib.activity.base;

import pl.prisafen.lib.analytics.Analytics;
import pl.prisafen.lib.bus.Bus;
import pl.prisafen.lib.crash.CrashReporting;

/**
 * Member injector for BaseActivity's bus, analytics and crashReporting. Those fields must stay
 * non-private so they can be assigned directly here.
 */
public final class BaseActivity$$InjectAdapter extends dagger.internal.Binding<BaseActivity> implements dagger.MembersInjector<BaseActivity> {

    /**
     * The three bindings are null until attach runs.
     */
    private dagger.internal.Binding<Bus> busBinding;
    private dagger.internal.Binding<CrashReporting> crashReportingBinding;
    private dagger.internal.Binding<Analytics> analyticsBinding;


    public BaseActivity$$InjectAdapter() {
        // A null provide key and false for singleton: this binding only fills the fields of an
        // instance created elsewhere.
        super(null, "members/pl.prisafen.lib.activity.base.BaseActivity", false, BaseActivity.class);
    }

    @Override
    public void attach(dagger.internal.Linker linker) {
        // Keys are fully qualified class names, so renaming or moving Bus, Analytics or
        // CrashReporting breaks linking.
        busBinding = (dagger.internal.Binding<Bus>) linker.requestBinding("pl.prisafen.lib.bus.Bus", BaseActivity.class, getClass().getClassLoader());
        analyticsBinding = (dagger.internal.Binding<Analytics>) linker.requestBinding("pl.prisafen.lib.analytics.Analytics", BaseActivity.class, getClass().getClassLoader());
        crashReportingBinding = (dagger.internal.Binding<CrashReporting>) linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", BaseActivity.class, getClass().getClassLoader());
    }

    @Override
    public void injectMembers(BaseActivity object) {
        // Works only after attach(linker) has filled the three bindings.
        object.bus = busBinding.get();
        // Each get() asks its binding for an instance; whether that instance is shared depends on
        // how the type is bound.
        object.analytics = analyticsBinding.get();
        object.crashReporting = crashReportingBinding.get();
    }
}
