/*
 * Empty class that declares no fields or methods of its own.
 */
package app.log;

public class LogSettings {
}
