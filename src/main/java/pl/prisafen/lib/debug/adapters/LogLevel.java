/*
 * Declares three log levels in ordinal order: NONE, DEBUG, VERBOSE.
 */
package pl.prisafen.lib.debug.adapters;

public enum LogLevel {
    NONE,

    DEBUG,

    VERBOSE,
}
