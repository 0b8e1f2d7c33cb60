/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package app.index.item;

public interface SuspensionMarker {
}
