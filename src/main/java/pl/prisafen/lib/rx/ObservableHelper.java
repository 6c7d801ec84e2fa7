/*
 * Runs an Action on RxJava's io scheduler: the task becomes a TaskAction OnSubscribe, which calls
 * runTask on subscription.
 */
package pl.prisafen.lib.rx;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.Subscription;

import pl.prisafen.lib.j.callback.Action;

public class ObservableHelper
  {

    private ObservableHelper()
      {
        super();
      }

    static void runTask(Action task, Subscriber subscriber)
      {
        task.run();
      }

    private static Observable<?> createObservable(Action task)
      {
        return Observable.create(TaskAction.of(task));
      }

    public static Subscription subscribe(Action task)
      {
        // Subscribes with no callbacks and returns the Subscription so callers can cancel it.
        return createObservable(task).subscribeOn(Schedulers.io()).subscribe();
      }
  }
