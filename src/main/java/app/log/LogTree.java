/*
 * Defines the contract for every log destination: one method per severity taking a message and
 * format arguments, plus two that also take a Throwable.
 */
package app.log;

public interface LogTree {

    void verbose(String message, Object ... args);

    void debug(String message, Object ... args);

    void info(String message, Object ... args);

    void warn(String message, Object... args);

    void error(String message, Object... args);

    void logException(Throwable t, String message, Object ... args);

    void logWtf(Throwable t, String message, Object... args);
}
