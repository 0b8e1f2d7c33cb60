package com.dorvovio.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The FrameLayout counterpart of RShapeTextView that layouts and bindings name; code sets its frame through shapeDrawable. */
class RShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
