/*
 * Two orientation values, vertical and horizontal, with no data attached.
 */
package pl.melbevik.clocky.display;

public enum Orientation {
    VERTICAL, HORIZONTAL
}
