/*
 * Integer counts of work orders, business warnings and unconfirmed warnings.
 */
package com.mitara.slms.bean

data class AfterSalesAgentRedDot(
    val business_warning: Int,
    val work_order: Int,
    val unconfirmed_business_warning_count: Int
)
