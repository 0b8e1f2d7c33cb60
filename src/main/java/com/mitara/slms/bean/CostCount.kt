/*
 * Pairs a cost type with its amount of money, which cannot be null.
 */
package com.mitara.slms.bean

data class CostCount(
    val costType: String?,
    val money: Double
)
