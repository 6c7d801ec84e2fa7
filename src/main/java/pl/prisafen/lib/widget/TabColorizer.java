/*
 * Implemented to colour the strip tab by tab, in place of cycling through fixed colour arrays.
 */
package pl.prisafen.lib.widget;

/**
 * Gives the colours of the selected-tab indicator and of the dividers, per tab position.
 */
public interface TabColorizer {
    int getIndicatorColor(int position);

    int getDividerColor(int position);
}
