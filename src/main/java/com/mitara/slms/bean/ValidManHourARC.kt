/*
 * Pairs an optional id with an optional list of service order work items.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ValidManHourARC(
    val id: String?,
    val list: List<ServiceOrderWorkOrderItem>?
):Serializable
