/*
 * Pairs non-null text with a value of any type that may be null.
 */
package com.mitara.slms.bean

data class DCChoiceItemData(
    var text: String,
    var value: Any?
)
