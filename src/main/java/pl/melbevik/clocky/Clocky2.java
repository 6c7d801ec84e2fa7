/*
 * Declares an empty final class with no members.
 */
package pl.melbevik.clocky;

public final class Clocky2 {
}
