package com.dorvovio.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The LinearLayout counterpart of RShapeTextView that layouts and bindings name; code sets its frame through shapeDrawable. */
class RShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle)
