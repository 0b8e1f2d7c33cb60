/*
 * Holds an optional id and name, both mutable and null by default.
 */
package com.mitara.slms.bean

data class DCPositionItemData(
    var id: String? = null,
    var name: String? = null
)
