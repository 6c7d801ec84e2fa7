/*
 * Dagger binding that builds ErrorHandler. attach asks the linker for the CrashReporting binding,
 * and provide then passes that binding's instance to the ErrorHandler constructor.
 */
package pl.prisafen.lib.error;

import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import pl.prisafen.lib.crash.CrashReporting;

public final class ErrorHandler$$InjectAdapter extends Binding<ErrorHandler> implements Provider<ErrorHandler>
  {

    private Binding<CrashReporting> crashReportingAdapter;

    @Override
    public ErrorHandler get()
      {
        return provide();
      }

    public ErrorHandler$$InjectAdapter()
      {
        // The true flag marks the binding as singleton, matching @Singleton on ErrorHandler.
        super("pl.prisafen.lib.error.ErrorHandler", "members/pl.prisafen.lib.error.ErrorHandler", true, ErrorHandler.class);
      }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker)
      {
        crashReportingAdapter = (Binding<CrashReporting>) linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", ErrorHandler.class, getClass()
            .getClassLoader());
      }

    /**
     * attach must run first; until then crashReportingAdapter is null.
     */
    public ErrorHandler provide()
      {
        return new ErrorHandler(crashReportingAdapter.get());
      }
  }
