/*
 * String function that hands back the same string it receives.
 */
package app.ui.approval.detail

object TextIdentity : (String) -> String {
  override fun invoke(it: String): String {
    return it
  }
}
