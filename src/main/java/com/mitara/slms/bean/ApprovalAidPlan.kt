/*
 * Immutable aid plan record: a plan id, nullable uid and aid person, and start and finish times,
 * made Serializable so it can travel as one object.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Only aidPlanIsUpdate has a default, false; every other field must be passed.
 */
data class ApprovalAidPlan(
    val aidPlanIsUpdate: Boolean = false,
    val id: String,
    val uid: String?,
    val aidPerson: String?,
    val startTime: Long,
    val finishTime: Long
) : Serializable {
    override fun toString(): String {
        return "ApprovalAidPlan(aidPlanIsUpdate=" +
                "$aidPlanIsUpdate, id=" +
                "$id, uid=" +
                "$uid, aidPerson=" +
                "$aidPerson, startTime=" +
                "$startTime, finishTime=" +
                "$finishTime)"
    }
}
