/*
 * Pairs a work order detail with a topic info, both nullable and defaulting to null. toString
 * embeds each part's own toString.
 */
package com.mitara.slms.bean

data class FaceToFaceEvaluationInfo(
    var workOrderDetailInfo: WorkOrderDetailInfo? = null,
    var evaluateTopicInfo: EvaluateTopicInfo? = null,
) {

    override fun toString(): String {
        return StringBuilder().run {
            append("FaceToFaceEvaluationInfo(workOrderDetailInfo=").append(workOrderDetailInfo).append(", ")
            append("evaluateTopicInfo=").append(evaluateTopicInfo).append(")")
        }.toString()
    }

}
