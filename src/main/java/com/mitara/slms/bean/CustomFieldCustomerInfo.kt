/*
 * Immutable holder of a customer's id, app_id and name, each nullable.
 */
package com.mitara.slms.bean

data class CustomFieldCustomerInfo(
    val id: String?,
    val app_id: String?,
    val name: String?
)
