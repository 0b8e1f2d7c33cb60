/*
 * Declares no methods, so any class may implement it; FileDataStore does.
 */
package app.io.file;

public interface DataStore {
}
