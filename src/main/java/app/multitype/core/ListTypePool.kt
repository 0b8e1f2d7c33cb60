/*
 * A TypePool backed by a mutable list, where a type's index is its list position. Lookups prefer
 * an exact class match over a supertype match.
 */
package app.multitype.core

open class ListTypePool(initialCapacity: Int = 0, val types: MutableList<Type<*>> = ArrayList(initialCapacity)) : TypePool {

    /**
     * Removes every entry for clazz, which shifts the indexes of all later entries.
     */
    override fun unregister(clazz: Class<*>): Boolean = types.removeAll { it.clazz == clazz }

    override fun indexOf(clazz: Class<*>): Int {
        types.indexOfFirst {
            it.clazz == clazz
        }.takeIf {
            it != -1
        }?.let {
            return it
        }
        // Falls back to the first registered supertype of clazz and returns -1 if none matches;
        // with types [Any, String], String gives 1.
        return types.indexOfFirst {
            it.clazz.isAssignableFrom(clazz)
        }
    }

    override fun <T> register(type: Type<T>) {
        types += type
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getType(index: Int): Type<T> = types[index] as Type<T>
}
