/*
 * Immutable line style values; an omitted color or height is computed through colorOf or dp2px at
 * construction.
 */
package com.mitara.slms.bean

import com.mitara.base.ext.colorOf
import com.mitara.base.ext.dp2px
import com.mitara.slms.R

data class AreaCodeLine
(
    val color: Int = colorOf(R.color.colorEEEE),
    val height: Int = dp2px(10),
    val top: Int = 0,
    val bottom: Int = 0
)
