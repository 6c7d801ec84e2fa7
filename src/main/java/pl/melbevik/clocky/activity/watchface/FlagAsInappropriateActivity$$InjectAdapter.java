package pl.melbevik.clocky.activity.watchface;

import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.endpoint.Endpoint;

/**
 * Dagger binding for FlagAsInappropriateActivity. It sets the endpoint field itself and leaves the
 * inherited fields to the ClockyBaseActivity binding.
 */
public final class FlagAsInappropriateActivity$$InjectAdapter extends dagger.internal.Binding<FlagAsInappropriateActivity> implements javax.inject.Provider<FlagAsInappropriateActivity>,
        dagger.MembersInjector<FlagAsInappropriateActivity> {
    private dagger.internal.Binding<Endpoint> endpoint;
    private dagger.internal.Binding<ClockyBaseActivity> supertype;

    public FlagAsInappropriateActivity$$InjectAdapter() {
        super("pl.melbevik.clocky.activity.watchface.FlagAsInappropriateActivity", "members/pl.melbevik.clocky.activity.watchface.FlagAsInappropriateActivity", false, FlagAsInappropriateActivity.class);
    }

    @Override
    public void injectMembers(final FlagAsInappropriateActivity activity) {
        injectActivity(activity);
    }

    /**
     * Links the bindings.
     */
    @Override
    public void attach(final dagger.internal.Linker linker) {
        endpoint = (dagger.internal.Binding<Endpoint>) linker.requestBinding("pl.melbevik.clocky.endpoint.Endpoint", FlagAsInappropriateActivity.class, getClass().getClassLoader());
        // The "members/" key requests members injection of the base class, not an instance of it.
        supertype = (dagger.internal.Binding<ClockyBaseActivity>) linker.requestBinding("members/pl.melbevik.clocky.activity.base.ClockyBaseActivity", FlagAsInappropriateActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public FlagAsInappropriateActivity get() {
        return createActivity();
    }

    /**
     * Creates a new activity and injects its fields and its supertype's fields.
     */
    public FlagAsInappropriateActivity createActivity() {
        final FlagAsInappropriateActivity activity = new FlagAsInappropriateActivity();
        injectActivity(activity);

        return activity;
    }

    /**
     * Injects the endpoint, then the fields of the base activity.
     */
    public void injectActivity(final FlagAsInappropriateActivity activity) {
        // The own field is set first, then the supertype's fields. Both bindings must be linked by
        // attach() before this runs.
        activity.endpoint = endpoint.get();
        supertype.injectMembers(activity);
    }
}
