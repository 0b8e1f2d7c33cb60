package com.mitara.slms.bean

import androidx.annotation.ColorInt
import app.core.android.base.util.system.SystemUtils
import com.mitara.slms.R

/**
 * 描述 : 变更工单号
 * **/
data class ChangeLogWorkOrderCode(
    val title: CharSequence?,
    val text: CharSequence?,
    val workOrderId:String?=null,
    @ColorInt val textColor: Int = SystemUtils.getColor(R.color.color_4F4F4F),
    val bottomLien: Boolean= true
) {
    /** A work-order row: typeCode is the label, workOrderCode the code it opens. */
    constructor(typeCode: CharSequence?, workOrderCode: CharSequence?, workOrderId: String?) : this(title = typeCode, text = workOrderCode, workOrderId = workOrderId)
}
