package app.util

import app.image2.nullToDash

/** Text helpers under the object name their callers use. */
object TextUtil {
    /** The text, or a dash when it is null or empty. */
    @JvmStatic
    fun nullToDash(text: String?): String = text.nullToDash()
}
