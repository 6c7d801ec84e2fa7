/*
 * Support-library fragment base that ties RxJava subscriptions to the lifecycle. Subclasses add
 * subscriptions to a pause group or a destroy group, and each group is unsubscribed and dropped at
 * onPause or onDestroy.
 */
package pl.prisafen.lib.fragment.base;

import android.support.v4.app.Fragment;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public abstract class BaseFragment extends Fragment
  {

    private CompositeSubscription pauseSubscriptions;

    private CompositeSubscription destroySubscriptions;

    @Override
    public void onPause()
      {
        super.onPause();
        if (pauseSubscriptions != null)
          {
            pauseSubscriptions.unsubscribe();
            // An unsubscribed CompositeSubscription unsubscribes anything added later at once, so
            // the next add must start a fresh one.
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

    /**
     * Created lazily, so a fragment that never adds a subscription allocates nothing.
     */
    protected void addPauseSubscription(Subscription subscription)
      {
        if (pauseSubscriptions == null)
          {
            pauseSubscriptions = new CompositeSubscription();
          }
        pauseSubscriptions.add(subscription);
      }

    protected void addDestroySubscription(Subscription subscription)
      {
        if (destroySubscriptions == null)
          {
            destroySubscriptions = new CompositeSubscription();
          }
        destroySubscriptions.add(subscription);
      }

  }
