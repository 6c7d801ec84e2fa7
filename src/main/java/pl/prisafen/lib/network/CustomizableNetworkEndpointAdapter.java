/*
 * Debug wrapper around a network endpoint that simulates network conditions and times calls.
 * Callers wrap each request in start() and stop(). start records the time under the calling
 * method's name, may throw a simulated backend error, then sleeps for the delay plus jitter. stop
 * removes that entry and logs the duration. The settings come from shared preferences and are
 * refreshed by the change listener.
 */
package pl.prisafen.lib.network;

import android.content.SharedPreferences;
import android.os.SystemClock;

import app.log.LogRouter;

import pl.prisafen.lib.debug.adapters.DelaySpinnerAdapter;
import pl.prisafen.lib.debug.adapters.LogLevel;
import pl.prisafen.lib.debug.adapters.PercentSpinnerAdapter;
import pl.prisafen.lib.debug.adapters.PlusMinusSpinnerAdapter;
import pl.prisafen.lib.mockdata.BackendErrorResponses;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CustomizableNetworkEndpointAdapter<T extends NetworkEndpoint> implements SharedPreferences.OnSharedPreferenceChangeListener,
    NetworkEndpoint
  {

    protected final T endpoint;
    private final Random random;
    private final Map<String, Long> startTimes;

    private long delayMillis;
    private int variancePercent;
    private int errorPercent;
    private LogLevel logLevel;

    public CustomizableNetworkEndpointAdapter(T service, SharedPreferences preferences)
      {
        super();
        this.endpoint = service;
        this.random = new Random();
        this.startTimes = new HashMap<String, Long>();

        // Preferences hold indexes into the spinner tables, not the values themselves; 0 picks the
        // first entry, and an index past the table end throws ArrayIndexOutOfBoundsException.
        this.delayMillis = DelaySpinnerAdapter.DELAYS[preferences.getInt("pref_key_network_delay", 0)];
        this.variancePercent = PlusMinusSpinnerAdapter.OFFSETS[preferences.getInt("pref_key_network_variance",
            0)];
        this.errorPercent = PercentSpinnerAdapter.PERCENTS[preferences.getInt("pref_key_network_error", 0)];
        this.logLevel = LogLevel.values()[preferences.getInt("pref_key_network_log_level", 0)];

        preferences.registerOnSharedPreferenceChangeListener(this);
      }

    protected void start() throws com.google.api.client.googleapis.json.GoogleJsonResponseException {
        // The time is taken before the failure check and the sleep, so the logged duration
        // includes the simulated delay. If the error is thrown, the entry stays until the next
        // start from the same method overwrites it.
        startTimes.put(getMethodName(), System.currentTimeMillis());

        if (shouldFail()) { throw BackendErrorResponses.backendError(); }
        SystemClock.sleep(delayMillis + computeJitter());
      }
    protected void stop()
      {
        long stop = System.currentTimeMillis();

        String method = getMethodName();
        Long start = startTimes.remove(method);

        if (start != null)
          {
            long duration = stop - start;
            logDuration(method, duration);
          }
        else
          {
            // A stop without a matching start, or a second stop for one start, ends up here.
            LogRouter.error("[CustomizableNetworkEndpointAdapter] stop", method,
                "trying to perform stop, but the start value is not in the map. Investigate this further");
          }
      }

    private long computeJitter()
      {
        // Zero returns early because Random.nextInt requires a positive bound.
        if (variancePercent == 0) { return 0; }

        // Example: delay 1000 ms and variance 20 give nextInt(40) in 0..39; minus 20 that is
        // -20..19, so the jitter is -200 to 190 ms.
        float varianceLimit = (float) delayMillis * (random.nextInt(variancePercent * 2) - variancePercent) / 100f;
        return (long) varianceLimit;
      }

    private boolean shouldFail()
      {
        if (errorPercent == 0) { return false; }
        // nextInt(100) yields 0..99, so errorPercent 25 fails on 25 of the 100 values.
        return random.nextInt(100) < errorPercent;
      }

    private void logDuration(String method, long duration)
      {
        switch (logLevel)
            {
            case NONE:
              break;
            case DEBUG:
              // %4d pads to four columns, so 57 ms prints as "[  57ms] a.B.call".
              LogRouter.debug(String.format("[%4dms] %s", duration, method));
              break;
            case VERBOSE:
              LogRouter.verbose(String.format("[%4dms] %s", duration, method));
              break;
            default:
              throw new IllegalArgumentException(logLevel.name());
            }
      }

    // Frame 2 of the stack is the method that called start() or stop().
    private String getMethodName()
      {
        String fullMethodString = new Throwable().getStackTrace()[2].toString();
        // Cuts the source-position suffix: "a.B.call(B.java:10)" becomes "a.B.call", so all calls
        // from one method share a key.
        return fullMethodString.substring(0, fullMethodString.indexOf('('));
      }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
      {
        // Only the changed key's field is recomputed, using the same index lookup as the
        // constructor; other keys are ignored.
        switch (key)
            {
            case "pref_key_network_delay":
              delayMillis = DelaySpinnerAdapter.DELAYS[sharedPreferences.getInt("pref_key_network_delay", 0)];
              break;
            case "pref_key_network_variance":
              variancePercent =
                  PlusMinusSpinnerAdapter.OFFSETS[sharedPreferences.getInt("pref_key_network_variance", 0)];
              break;
            case "pref_key_network_error":
              errorPercent = PercentSpinnerAdapter.PERCENTS[sharedPreferences.getInt("pref_key_network_error", 0)];
              break;
            case "pref_key_network_log_level":
              logLevel = LogLevel.values()[sharedPreferences.getInt("pref_key_network_log_level", 0)];
              break;
            default:
              // ignore
              break;
            }
      }
  }
