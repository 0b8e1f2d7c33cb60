/*
 * Empty class whose only role is to carry the SuspensionMarker type.
 */
package app.index.item;

public class DefaultSuspensionItem implements SuspensionMarker {
}
