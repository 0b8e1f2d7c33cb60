/*
 * Maps an item at a position to a non-negative index.
 */
package app.multitype.core

import androidx.annotation.IntRange

interface Linker<T> {
    @IntRange(from = 0)
    fun link(position: Int, t: T): Int
}
