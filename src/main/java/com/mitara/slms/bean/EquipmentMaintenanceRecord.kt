/*
 * Holds one record as immutable values. The hand-written toString lists all ten fields in
 * constructor order. The data class still generates equals, hashCode, copy and componentN from all
 * ten.
 */
package com.mitara.slms.bean

data class EquipmentMaintenanceRecord(

    val reason: String?,

    val act_f_time: Long,

    val work_order_code: String?,

    val is_history: Boolean,

    val method: String?,

    val work_order_id: String?,

    val processor_phone: String?,

    val title: String?,

    val processor: PeopleBean?,

    val roles: List<String>?
) {

    override fun toString(): String {
        return StringBuilder().run {
            append("EquipmentMaintenanceRecord(reason=").append(reason).append(", ")
            append("act_f_time=").append(act_f_time).append(", ")
            append("work_order_code=").append(work_order_code).append(", ")
            append("is_history=").append(is_history).append(", ")
            append("method=").append(method).append(", ")
            append("work_order_id=").append(work_order_id).append(", ")
            append("processor_phone=").append(processor_phone).append(", ")
            append("title=").append(title).append(", ")
            append("processor=").append(processor).append(", ")
            // Calling toString on a null roles list gives the text null rather than throwing, the
            // same as the other appends.
            append("roles=").append(roles.toString())
            append(")")
        }.toString()
    }

}
