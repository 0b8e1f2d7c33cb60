/*
 * Image view that shows an icon for a feedback state code: 1, 2 and 3 pick the completed, solved
 * and deleted icons, and any other code shows the completed icon.
 */
package com.mitara.slms.ui.feedback.details.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mitara.slms.R

class FeedbackStateView : AppCompatImageView {
    /**
     * The shorter constructors both pass on to the three-argument one, with defStyleAttrs set to
     * 0.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    )

    fun setState(state: Int) {
        val res = when (state) {
            1 -> R.mipmap.ic_feedback_completed
            2 -> R.mipmap.ic_feedback_solved
            3 -> R.mipmap.ic_feedback_deleted
            else -> R.mipmap.ic_feedback_completed
        }
        setImageResource(res)
    }
}
