/*
 * FrameLayout base whose @JvmOverloads constructors let XML inflation and code use one, two or
 * three arguments.
 */
package com.mitara.slms.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
