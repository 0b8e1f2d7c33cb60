/*
 * Serializable data bundling PelriVelItem entries with a used time and a disconnect count.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class PelriVel(
    var item: ArrayList<PelriVelItem>,
    val used_time: Long,
    var disconnect_count: Int,
) : Serializable
