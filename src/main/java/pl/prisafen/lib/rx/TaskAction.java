package pl.prisafen.lib.rx;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

import pl.prisafen.lib.j.callback.Action;

final class TaskAction implements OnSubscribe
  {

    private final Action task;

    private TaskAction(Action task)
      {
        super();
        this.task = task;
      }

    public static OnSubscribe of(Action task)
      {
        return new TaskAction(task);
      }

    @Override
    public void call(Object subscriber)
      {
        // The argument is cast to Subscriber, so any other type throws ClassCastException.
        ObservableHelper.runTask(task, (Subscriber) subscriber);
      }
  }
