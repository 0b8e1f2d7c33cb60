/*
 * Declares a single release method that implementers define, taking and returning nothing.
 */
package app.api;

public interface Releasable {
  void release();

}
