package pl.prisafen.lib.rx;

import e.a_2;
import e.g.l;
import e.h_2;
import e.i_2;

import pl.prisafen.lib.j.callback.Action;

/**
 * Static helper only; the private constructor prevents instances.
 */
public class ObservableHelper
  {

    private ObservableHelper()
      {
        super();
      }

    static void runTask(Action task, h_2 $emitter)
      {
        task.run();
      }

    private static a_2<?> createObservable(Action task)
      {
        return a_2.a(TaskAction.of(task));
      }

    /**
     * Each call builds a new observable, so the task runs once per call.
     */
    public static i_2 subscribe(Action task)
      {
        return createObservable(task).b(l.El()).Dl();
      }
  }
