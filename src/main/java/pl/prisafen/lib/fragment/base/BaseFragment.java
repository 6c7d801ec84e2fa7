package pl.prisafen.lib.fragment.base;

import android.support.v4.app.Fragment;

import app.subscription.b_2;
import e.i_2;

/**
 * Support fragment that disposes grouped subscriptions at pause and at destroy.
 */
public abstract class BaseFragment extends Fragment
  {

    private b_2 pauseSubscriptions;

    private b_2 destroySubscriptions;

    @Override
    public void onPause()
      {
        super.onPause();
        if (pauseSubscriptions != null)
          {
            pauseSubscriptions.Dq();
            // Cleared so the next add creates a new group instead of reusing the disposed one.
            pauseSubscriptions = null;
          }
      }

    @Override
    public void onDestroy()
      {
        super.onDestroy();
        if (destroySubscriptions != null)
          {
            destroySubscriptions.Dq();
            destroySubscriptions = null;
          }
      }

    /**
     * Subscriptions added here end at the next onPause. Add them again after resume if still
     * needed.
     */
    protected void addPauseSubscription(i_2 subscription)
      {
        if (pauseSubscriptions == null)
          {
            pauseSubscriptions = new b_2();
          }
        pauseSubscriptions.c(subscription);
      }

    protected void addDestroySubscription(i_2 subscription)
      {
        if (destroySubscriptions == null)
          {
            destroySubscriptions = new b_2();
          }
        destroySubscriptions.c(subscription);
      }

  }
