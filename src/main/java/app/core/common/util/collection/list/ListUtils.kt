package app.core.common.util.collection.list

object ListUtils {
    /** A new one-item list holding [item]. */
    fun <T> wrapInList(item: T): List<T> = listOf(item)
}
