/*
 * Serializable work order record with nullable text fields and numeric fields defaulting to zero,
 * passed unselected to BaseSelect.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class AssociatedCostWorkOrder
(
    val id: String? = null,
    val title: String? = null,
    val code: String? = null,
    val createTime: Long = 0,
    val customerName: String? = null,
    val disposeType: Int = 0,
    val serviceAddress: String? = null,
    val serviceType: String? = null,
    val status: Int = 0
) : BaseSelect(false), Serializable
