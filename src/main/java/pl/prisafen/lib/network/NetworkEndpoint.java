/*
 * Method-free interface for endpoints that the customizable adapter can wrap.
 */
package pl.prisafen.lib.network;

public interface NetworkEndpoint
  {
  }
