package com.mitara.slms.bean

/**
 * 总金额、有效金额、赢单、输单金额
 */

data class OtherResult(
    /**
     * 输单
     */
    val loseMoney: String?,
    /**
     * 赢单
     */
    val winMoney: String?,
    /**
     * 总金额
     */
    val totalMoney: String?,
    /**
     * 有效金额
     */
    val effectiveMoney: String?
)
