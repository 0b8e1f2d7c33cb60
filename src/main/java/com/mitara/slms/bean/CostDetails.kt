/*
 * Describes one cost record with its handler, assistants, total cost and optional list of cost
 * items.
 */
package com.mitara.slms.bean

data class CostDetails(
    val code: String?,
    val id: String?,
    val handler: PeopleBean?,
    val assistants: List<PeopleBean>,
    val totalCost: Double,
    val costItems: List<CostItem.Cost>?
)
