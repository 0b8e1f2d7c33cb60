package com.mitara.slms.bean

/**
 *关联查询 input选中数据
 */
data class AdvancedSearchAssociationFormBean(
    val title: String?, val value: Any?
) : BaseSelect()
