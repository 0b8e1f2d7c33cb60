package com.mitara.slms.bean

import java.io.Serializable

/**关联工单的费用列表额外数据*/
data class AssociatedWorkOrderCostListExtra
(
    val list: List<CostItem>?
) : Serializable
