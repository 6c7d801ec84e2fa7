/*
 * Platform PreferenceFragment base that loads the XML resource named by getPreferencesResId,
 * optionally injects itself, and opens sub-screens as fragments. onCreate runs injection, default
 * values, inflation and then the recursive listener binding, so groups naming a fragment are
 * clickable once the hierarchy exists. A click replaces the preferences container and pushes the
 * change onto the back stack. Views are bound with ButterKnife between onViewCreated and
 * onDestroyView, and before Lollipop a pressed selector is set on the list.
 */
package pl.prisafen.lib.fragment.base;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import rx.subscriptions.CompositeSubscription;

import butterknife.ButterKnife;

import pl.prisafen.lib.DrawableIds;
import pl.prisafen.lib.IdResources;
import pl.prisafen.lib.app.BaseApplication;
import pl.prisafen.lib.util.DeviceVersion;

import java.lang.reflect.InvocationTargetException;

public abstract class BasePreferenceFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener
  {

    private CompositeSubscription pauseSubscriptions;

    private CompositeSubscription destroySubscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        super.onCreate(savedInstanceState);
        // Runs only when a subclass overrides isInjectable to return true; the application must be
        // a BaseApplication, or the cast throws ClassCastException.
        if (isInjectable()) { ((BaseApplication) getActivity().getApplication()).inject(this); }
        // With readAgain false, XML defaults are written only if they were never applied before,
        // so stored user values are kept.
        PreferenceManager.setDefaultValues(getActivity(), getPreferencesResId(), false);
        addPreferencesFromResource(getPreferencesResId());
        bindClickListeners(getPreferenceScreen());
      }

    public abstract int getPreferencesResId();

    public boolean isInjectable()
      {
        return false;
      }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
      {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
      }

    @Override
    public void onDestroyView()
      {
        super.onDestroyView();
        // Clears the views bound in onViewCreated so none outlive the view hierarchy.
        ButterKnife.reset(this);
      }

    @Override
    public boolean onPreferenceClick(Preference preference)
      {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // getFragment holds a fragment class name; only groups that had one got this listener, so
        // it is non-null here.
        Fragment fragment = Fragment.instantiate(getActivity(), preference.getFragment());
        transaction.replace(IdResources.lib_preferences_container, fragment);
        // Back returns to the previous screen; returning true marks the click as handled.
        transaction.addToBackStack(null).commit();
        return true;
      }

    private void bindClickListeners(PreferenceGroup preferenceGroup)
      {
        // Only groups that name a fragment open a sub-screen; plain preferences are never bound,
        // and recursion reaches nested groups.
        if (preferenceGroup.getFragment() != null)
          {
            preferenceGroup.setOnPreferenceClickListener(this);
          }
        for (int i = 0; i < preferenceGroup.getPreferenceCount(); i++)
          {
            Preference preference = preferenceGroup.getPreference(i);
            if (preference instanceof PreferenceGroup)
              {
                bindClickListeners((PreferenceGroup) preference);
              }
          }
      }

    @Override
    public void onStart()
      {
        super.onStart();

        if (!DeviceVersion.isLollipopOrLater())
          {
            // Reach PreferenceFragment.getListView() reflectively to set the pressed selector on the list.
            try
              {
                // Two superclass steps reach PreferenceFragment only when the runtime class
                // extends this one directly; otherwise the lookup fails and is rethrown as
                // RuntimeException.
                ListView listView = (ListView) getClass().getSuperclass().getSuperclass().getDeclaredMethod("getListView").invoke(this);
                listView.setSelector(DrawableIds.lib_pressed_selector);
              }
            catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException ex)
              {
                throw new RuntimeException(ex);
              }
          }
      }

    @Override
    public void onPause()
      {
        super.onPause();
        if (pauseSubscriptions != null)
          {
            pauseSubscriptions.unsubscribe();
            pauseSubscriptions = null;
          }
      }

    @Override
    public void onDestroy()
      {
        super.onDestroy();
        if (destroySubscriptions != null)
          {
            destroySubscriptions.unsubscribe();
            destroySubscriptions = null;
          }
      }

  }
