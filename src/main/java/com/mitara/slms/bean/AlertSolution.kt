/*
 * Holds one solution to an alert: the warning's type, location, content and reason, plus the solve
 * method, creator, equipment and attached files.
 */
package com.mitara.slms.bean

/**
 * Only createTime is non-null; elements of equipmentList and files may also be null.
 */
data class AlertSolution(
    val common: Boolean?,
    val createTime: Long,
    val creator: String?,
    val creatorObj: PeopleBean?,
    val equipmentIdList: List<String>?,
    val equipmentList: List<KnowledgeModel?>?,
    val files: List<FileBean?>?,
    val origin: String?,
    val problemId: String?,
    val solveMethod: String?,
    val warningContent: String?,
    val warningDesc: String?,
    val warningLocation: String?,
    val warningLocationId: String?,
    val warningReason: String?,
    val warningType: String?,
    val warningTypeId: String?
)
