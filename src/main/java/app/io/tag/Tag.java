package app.io.tag;

/**
 * Marker type, as FileDataStore.Handle uses it; it declares no members.
 */
public interface Tag {
}
