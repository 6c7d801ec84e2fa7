/*
 * Host activity callback InsufficientBalanceDialog invokes when its buy button is clicked.
 */
package pl.melbevik.clocky.dialog;

public interface InsufficientBalanceListener {

    void onBuy();
}
