package com.mitara.slms.bean

import java.io.Serializable

/**
 * 摄像头设备
 */
data class RenriLiaBean(
    val customerId: String? = null,
    val customerAppId: String? = null,
    val customerName: String? = null,
    val equipmentId: String? = null,
    val equipmentName: String? = null,
    val equipmentCode: String? = null,
    val videoInfos: MutableList<RenriLiaItemBean>?
) : BaseSelect(), Serializable {
}
