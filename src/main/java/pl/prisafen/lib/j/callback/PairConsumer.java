/*
 * Callback that takes two values of unrelated types, T and S, at once.
 */
package pl.prisafen.lib.j.callback;

public interface PairConsumer<T, S> {
    void accept(T in1, S in2);
}
