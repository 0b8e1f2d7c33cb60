/*
 * Returns the given string untouched, acting as an identity mapping.
 */
package app.ui.approval.detail

object TextUnchanged : (String) -> String {
  override fun invoke(it: String): String {
    return it
  }
}
