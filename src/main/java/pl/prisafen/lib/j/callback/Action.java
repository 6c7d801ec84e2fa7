/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package pl.prisafen.lib.j.callback;

public interface Action {
    void run();
}
