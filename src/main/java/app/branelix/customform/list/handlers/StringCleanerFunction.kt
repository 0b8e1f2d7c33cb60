/*
 * Maps a value through nullToDash, with the same body as StringNormalizeFunction.
 */
package app.branelix.customform.list.handlers

import app.image2.nullToDash

internal object StringCleanerFunction : Function1<String?, Any> {
    override fun invoke(value: String?): String {
        return value.nullToDash()
    }
}
