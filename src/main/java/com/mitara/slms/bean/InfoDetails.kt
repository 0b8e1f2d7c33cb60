/*
 * Groups equipment, service, staff and parts items, each possibly null.
 */
package com.mitara.slms.bean

data class InfoDetails(
    val equipment: EquipmentItem?,
    val service: ServiceItem?,
    val staff:StaffItem?,
    val parts:PartsItem?
)
