/*
 * Passes a string straight through, returning the input without change.
 */
package app.ui.approval.detail

object TextPassThrough : (String) -> String {
  override fun invoke(it: String): String {
    return it
  }
}
