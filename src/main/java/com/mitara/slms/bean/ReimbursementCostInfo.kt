/*
 * Serializable value holder in which every property has a default, so it can be built with no
 * arguments and applyTime is then 0.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Serializing this object fails at runtime unless every CostItem in costDetails is also
 * Serializable.
 */
data class ReimbursementCostInfo(
        val id: String? = null,
        val status: String? = null,
        val title: String? = null,
        val applicant: String? = null,
        val applyTime: Long = 0,
        val code: String? = null,
        val cost: String? = null,
        val costDetails: List<CostItem>? = null
): Serializable
