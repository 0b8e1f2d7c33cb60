/*
 * Pairs display text with a value of any type; both are mutable and non-null.
 */
package com.mitara.slms.bean

data class DCPeriodItemData(
    var text: String,
    var value: Any
)
