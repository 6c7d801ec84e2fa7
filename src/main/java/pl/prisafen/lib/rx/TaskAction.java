package pl.prisafen.lib.rx;

import e.b_2;
import e.h_2;

import pl.prisafen.lib.j.callback.Action;

final class TaskAction implements b_2
  {

    private final Action task;

    private TaskAction(Action task)
      {
        super();
        this.task = task;
      }

    public static b_2 of(Action task)
      {
        return new TaskAction(task);
      }

    @Override
    public void aI(Object flagResult)
      {
        // The argument is cast to h_2, so any other type throws ClassCastException.
        ObservableHelper.runTask(task, (h_2) flagResult);
      }
  }
