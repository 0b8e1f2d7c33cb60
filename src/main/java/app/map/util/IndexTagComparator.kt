/*
 * Orders items by baseIndexTag: tags matching [A-z]+ come first in String order, and all other
 * tags follow, also in String order. For example, "#" sorts after "A", and a null tag throws.
 */
package app.map.util

import app.index.base.BaseSuspensionItem
import java.util.Comparator

class IndexTagComparator : Comparator<BaseSuspensionItem> {
    override fun compare(user1: BaseSuspensionItem, user2: BaseSuspensionItem): Int =
        when {
            !user1.baseIndexTag!!.matches("[A-z]+".toRegex()) ->
                if (!user2.baseIndexTag!!.matches("[A-z]+".toRegex())) user1.baseIndexTag!!.compareTo(user2.baseIndexTag!!) else 1
            !user2.baseIndexTag!!.matches("[A-z]+".toRegex()) -> -1
            else -> user1.baseIndexTag!!.compareTo(user2.baseIndexTag!!)
        }
}
