/*
 * Orders values by their own natural compareTo, and reversed() returns o000oOoO rather than
 * building a new comparator.
 */
package o0000OOo.OoooOOo

import java.util.Comparator

public object Oooo0 : Comparator<Comparable<Any?>> {
    override fun reversed(): Comparator<Comparable<Any?>> = o000oOoO

    override fun compare(
        a: Comparable<Any?>,
        b: Comparable<Any?>,
    ): Int {
        return a.compareTo(b)
    }
}
