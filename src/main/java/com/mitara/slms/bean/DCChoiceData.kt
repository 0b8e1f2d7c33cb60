/*
 * Holds chosen values and a choice list, with isLoadAll defaulting to true.
 */
package com.mitara.slms.bean

data class DCChoiceData(
    var isLoadAll: Boolean = true,
    var choiceValue: List<DCChoiceItemData>? = null,
    var choiceList: List<DCChoiceItemData>? = null
)
