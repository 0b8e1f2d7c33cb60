/*
 * A Linker that returns 0 for every position and item.
 */
package app.multitype.core

class DefaultLinker<T> : Linker<T> {

    override fun link(position: Int, t: T): Int {
        return 0
    }
}
