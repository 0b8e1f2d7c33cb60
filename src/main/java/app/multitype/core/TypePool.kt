package app.multitype.core

/**
 * The pool that holds and manages all registered types.
 */
interface TypePool {

    /**
     * Remove all types registered for the specified class; returns whether any was removed.
     */
    fun unregister(clazz: Class<*>): Boolean

    /**
     * Find the index of the specified class.
     */
    fun indexOf(clazz: Class<*>): Int

    /**
     * Register a type to the pool.
     */
    fun <T> register(type: Type<T>)

    /**
     * Find the registered type at the specified index.
     */
    fun <T> getType(index: Int): Type<T>
}
