package com.mitara.slms.bean

import com.mitara.slms.R

/**
 * Change log title row; icon shown, edit button hidden by default.
 */
data class ChangeLogTitle(
    val id: String? = "",
    val text: String? = "",
    val textLeftIcon: Int = R.mipmap.ic_digital,
    val textLeftIconShow: Boolean = true,
    val editBtn: Boolean = false,
    val bottomLien: Boolean = true
) {
    /** A heading row with the operator and operation text; isShowLine shows the bottom line. */
    constructor(operationStr: String?, isShowLine: Boolean) : this(text = operationStr, bottomLien = isShowLine)
}
