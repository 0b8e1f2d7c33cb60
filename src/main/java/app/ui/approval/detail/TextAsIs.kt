/*
 * Identity function on strings: returns its argument exactly as given.
 */
package app.ui.approval.detail

object TextAsIs : (String) -> String {
  override fun invoke(it: String): String {
    return it
  }
}
