/*
 * Empty interface with no methods or constants, usable only as a type.
 */
package app.client.internal;

public interface ClientMarker {
}
