/*
 * Empty concrete class with no state or behaviour of its own; it can be subclassed.
 */
package app.api.callbacks;

public class BaseMarker {
}
