package com.mitara.slms.bean

/**
 *Description：审批意见栏是否可见
 */
data class ApprovalCommentsAreVisible(
    val lastCounterRemarklView: Boolean,//最后会签意见栏是否可见-
    val lastForwardRemarkView: Boolean,//最后转发意见栏是否可见-
    val lastReasonView: Boolean,// 最后发起人意见栏是否可见-
    val lastSendBackRemarkView: Boolean//最后驳回意见栏是否可见
)
