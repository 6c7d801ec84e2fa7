/*
 * Marker type with no methods of its own; LogRouter records where trees of this type are planted.
 */
package app.log;

public interface MarkerLogTree extends LogTree {
}
