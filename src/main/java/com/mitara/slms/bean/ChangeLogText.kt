package com.mitara.slms.bean

import androidx.annotation.ColorInt
import app.core.android.base.util.system.SystemUtils
import com.mitara.slms.R

/**
 * 描述 : 变更文本
 * **/
data class ChangeLogText(
    val text: String?,
    @ColorInt val textColor: Int = SystemUtils.getColor(R.color.color_4F4F4F),
    val bottomLien: Boolean= true
) {
    /** markColor is the text colour, isShowLine the bottom line. */
    constructor(text: String?, isShowLine: Boolean, markColor: Int = SystemUtils.getColor(R.color.color_4F4F4F)) : this(text = text, textColor = markColor, bottomLien = isShowLine)
}
