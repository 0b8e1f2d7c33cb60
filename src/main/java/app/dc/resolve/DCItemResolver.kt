/*
 * Single-method contract converting one item of type T into DCData.
 */
package app.dc.resolve

import com.mitara.slms.bean.DCData

interface DCItemResolver<T> {
    fun resolver(item: T): DCData
}
