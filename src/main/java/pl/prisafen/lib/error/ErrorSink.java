/*
 * Empty interface with no methods, used only as ErrorHandler's field type.
 */
package pl.prisafen.lib.error;

public interface ErrorSink
  {
  }
