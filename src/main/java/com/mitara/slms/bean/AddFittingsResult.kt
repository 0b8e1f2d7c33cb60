package com.mitara.slms.bean

import java.io.Serializable

/**
 * 新增配件结果
 */
data class AddFittingsResult(
    val list: List<FittingBean>? = emptyList()
) : Serializable
