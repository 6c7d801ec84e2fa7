/*
 * Dagger binding that both provides new SearchActivity instances and fills the injectable members
 * of existing ones. attach must run first, because it looks up the ChangeBroker binding and the
 * members binding of ClockyBaseActivity through the Linker, and get, createInstance and
 * injectMembers all read the two fields it sets.
 */
package pl.melbevik.clocky.activity.search;

import dagger.internal.Linker;
import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.util.ChangeBroker;

/**
 * Binding that creates a SearchActivity and injects its members.
 */
public final class SearchActivity$$InjectAdapter extends dagger.internal.Binding<SearchActivity> implements javax.inject.Provider<SearchActivity>, dagger.MembersInjector<SearchActivity> {
    
    private dagger.internal.Binding<ChangeBroker> changeBrokerAdapter;
    
    private dagger.internal.Binding<ClockyBaseActivity> activityAdapter;
    
    
    @Override
    public SearchActivity get() {
        return createInstance();
    }
    
    public SearchActivity$$InjectAdapter() {
        // Registers the provide key and the members key for SearchActivity, marks the binding as
        // not a singleton and records the class.
        super("pl.melbevik.clocky.activity.search.SearchActivity", "members/pl.melbevik.clocky.activity.search.SearchActivity", false, SearchActivity.class);
    }
    
    @Override
    public void attach(final Linker linker) {
        changeBrokerAdapter = (dagger.internal.Binding<ChangeBroker>) linker.requestBinding(
                "pl.melbevik.clocky.util.ChangeBroker", SearchActivity.class,
                getClass().getClassLoader());
        // The members/ key asks for ClockyBaseActivity's field injector rather than a provider, so
        // the superclass fields are filled by that binding.
        activityAdapter = (dagger.internal.Binding<ClockyBaseActivity>) linker.requestBinding(
                "members/pl.melbevik.clocky.activity.base.ClockyBaseActivity", SearchActivity.class,
                getClass().getClassLoader(), false, true);
    }
    
    public SearchActivity createInstance() {
        SearchActivity result = new SearchActivity();
        injectMembers(result);
        return result;
    }
    
    @Override
    public void injectMembers(final SearchActivity object) {
        object.changeBroker = changeBrokerAdapter.get();
        // The superclass members are injected after the activity's own field; since the
        // no-argument constructor injects nothing, provision is construction followed by this
        // method.
        activityAdapter.injectMembers(object);
    }
    
}
