package com.mitara.slms.bean

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Pop item 数据bean
 */
class BottomPopItem<T>(
    val text: CharSequence? = null,
    val value: T? = null,
    @ColorInt val textColor: Int = Color.TRANSPARENT,
    @ColorInt val bgColor: Int = Color.TRANSPARENT
)
