package com.mitara.slms.bean

/**
 * @param modelValue 配置信息
 */
data class DCModelData(
    var modelValue: List<ModelBean>? = null
)
