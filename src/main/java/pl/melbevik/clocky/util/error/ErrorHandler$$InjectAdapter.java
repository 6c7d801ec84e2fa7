package pl.melbevik.clocky.util.error;

import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import pl.prisafen.lib.crash.CrashReporting;

/**
 * A {@code Binding} for {@code pl.melbevik.clocky.util.error.ErrorHandler}.
 */
public final class ErrorHandler$$InjectAdapter extends Binding<ErrorHandler> implements Provider<ErrorHandler> {
  private Binding<CrashReporting> crashReporting;

  @Override
  public ErrorHandler get() {
    // Valid only after attach has run; before linking, crashReporting is null.
    return createErrorHandler();
  }

  /**
   * Creates a new binding to {@code pl.melbevik.clocky.util.error.ErrorHandler}.
   */
  public ErrorHandler$$InjectAdapter() {
    // The true flag makes this binding a singleton, matching @Singleton on ErrorHandler.
    super("pl.melbevik.clocky.util.error.ErrorHandler", "members/pl.melbevik.clocky.util.error.ErrorHandler", true, ErrorHandler.class);
  }


  /**
   * Invoked during linking.
   */
  @SuppressWarnings("unchecked")
@Override
  public void attach(Linker linker) {
    crashReporting = (Binding<CrashReporting>) linker.requestBinding("pl.prisafen.lib.crash.CrashReporting", ErrorHandler.class,  getClass().getClassLoader());
  }

  /**
   * Constructs a new instance of {@code ErrorHandler}
   */
  public ErrorHandler createErrorHandler() {
    // Uses the one-argument constructor, so injected handlers have no default listener.
    return new ErrorHandler(
        crashReporting.get()
    );
  }

}
