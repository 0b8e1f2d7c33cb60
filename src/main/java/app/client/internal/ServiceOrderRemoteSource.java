/*
 * Declares a final class that has no fields, methods or constructors of its own.
 */
package app.client.internal;

public final class ServiceOrderRemoteSource {
}
