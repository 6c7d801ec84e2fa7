package pl.melbevik.clocky.activity.search;

import dagger.a.j;
import pl.melbevik.clocky.activity.base.ClockyBaseActivity;
import pl.melbevik.clocky.util.ChangeBroker;

/**
 * Binding that creates a SearchActivity and injects its members.
 */
public final class SearchActivity$$InjectAdapter extends dagger.a.c_2 implements b.a.b_2<SearchActivity>, dagger.a_2<SearchActivity> {
    
    private dagger.a.c_2<ChangeBroker> changeBrokerAdapter;
    
    private dagger.a.c_2<ClockyBaseActivity> activityAdapter;
    
    @Override
    public void aD(final Object object) {
        injectMembers((SearchActivity) object);
    }
    
    @Override
    public Object get() {
        return createInstance();
    }
    
    public SearchActivity$$InjectAdapter() {
        // Registered under both the class name and its members key; both strings must follow the
        // class's package and name.
        super("pl.melbevik.clocky.activity.search.SearchActivity", "members/pl.melbevik.clocky.activity.search.SearchActivity", false, SearchActivity.class);
    }
    
    @Override
    public void a(final j linker) {
        // Looked up by class name string, so renaming or moving ChangeBroker breaks this binding.
        changeBrokerAdapter = (dagger.a.c_2<ChangeBroker>) linker.a(
                "pl.melbevik.clocky.util.ChangeBroker", SearchActivity.class,
                getClass().getClassLoader());
        // The members binding of the superclass injects ClockyBaseActivity's own fields as well.
        activityAdapter = (dagger.a.c_2<ClockyBaseActivity>) linker.a(
                "members/pl.melbevik.clocky.activity.base.ClockyBaseActivity", SearchActivity.class,
                getClass().getClassLoader(), false, true);
    }
    
    public SearchActivity createInstance() {
        SearchActivity sClock = new SearchActivity();
        // Members are injected right after construction, before the instance is returned.
        injectMembers(sClock);
        return sClock;
    }
    
    public void injectMembers(final SearchActivity sClock) {
        sClock.changeBroker = changeBrokerAdapter.get();
        // Sets this class's field first, then delegates the superclass members.
        activityAdapter.aD(sClock);
    }
    
}
