/*
 * Casts each value to String for the delegate's joinToString title.
 */
package app.customform.advancedsearch.ui

object ToStringMapper : (Any?) -> String {
    override fun invoke(it: Any?): String {
        return it as String
    }
}
