/*
 * Accepts any list and does nothing with it, so calling it has no effect.
 */
package app.dc.child.lineid

object NonNullListCheck : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
    }
}
