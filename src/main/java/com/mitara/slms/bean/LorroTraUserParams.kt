/*
 * Mutable holder for the same aid plan fields, meant to be filled in step by step.
 */
package com.mitara.slms.bean

/**
 * Every field has a default, so it can be built empty: null text, 0 times, false flag.
 */
data class LorroTraUserParams(
    var aidPlanIsUpdate: Boolean = false,
    var id: String? = null,
    var uid: String? = null,
    var aidPerson: String? = null,
    var startTime: Long = 0L,
    var finishTime: Long = 0L
) {
    override fun toString(): String {
        return "LorroTraUserParams(aidPlanIsUpdate=" +
                "$aidPlanIsUpdate, id=" +
                "$id, uid=" +
                "$uid, aidPerson=" +
                "$aidPerson, startTime=" +
                "$startTime, finishTime=" +
                "$finishTime)"
    }

}
