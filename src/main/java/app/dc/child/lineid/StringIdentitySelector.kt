/*
 * Returns each string unchanged, as a pass-through string transform.
 */
package app.dc.child.lineid

object StringIdentitySelector : (String) -> String {
    override fun invoke(p1: String): String {
        return p1
    }
}
