/*
 * Empty final class with no fields or methods, so it holds no state and cannot be extended.
 */
package app.api.callbacks;

public final class EmptyHolder {
}
