/*
 * Maps each T to DCData via a resolver the subclass picks per item; a null list yields an empty
 * list.
 */
package app.dc.resolve

import com.mitara.slms.bean.DCData

abstract class DCDataResolver<T> {
    open fun dataOf(item: T): DCData {
        return resolver(item).resolver(item)
    }

    open fun resolver(items: List<T>?): List<DCData> {
        val dc = mutableListOf<DCData>()
        items?.forEach {
            dc.add(dataOf(it))
        }
        return dc
    }

    abstract fun resolver(item: T): DCItemResolver<T>
}
