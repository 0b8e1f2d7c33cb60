/*
 * Holds a share code's qr text and qr_image, both possibly null.
 */
package com.mitara.slms.bean

data class WorkOrderInviteCustomersShareCode(
    val qr: String?,
    val qr_image: String?
)
