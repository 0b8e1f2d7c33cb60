package app.branelix.customform.list.handlers

import com.mitara.base.ext.nullToDash

/**
 * Text column mapper; all output comes from nullToDash.
 */
internal object StringCleanerFunction : Function1<String?, Any> {
    override fun invoke(value: String?): String {
        return value.nullToDash()
    }
}
