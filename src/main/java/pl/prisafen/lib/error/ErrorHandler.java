/*
 * Singleton, built by the Dagger adapter in this package, that keeps the CrashReporting it is
 * constructed with.
 */
package pl.prisafen.lib.error;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.prisafen.lib.crash.CrashReporting;

@Singleton
public class ErrorHandler
  {

    private final CrashReporting crashReporting;
    private final ErrorSink reporter;

    @Inject
    public ErrorHandler(CrashReporting crashReporting)
      {
        super();
        this.crashReporting = crashReporting;
        this.reporter = null;
      }
  }
