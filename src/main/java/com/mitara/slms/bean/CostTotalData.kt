/*
 * Name and amount pair; both are nullable Strings, so the amount stays unparsed text.
 */
package com.mitara.slms.bean

data class CostTotalData(
    val name: String?,
    val amount: String?
)
