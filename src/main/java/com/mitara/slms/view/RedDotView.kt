/*
 * A badge view that inflates view_red_dot in its constructor and keeps the count text and the dot
 * image. Setting a number shows the text and hides the dot, and hideDot hides both.
 */
package com.mitara.slms.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mitara.slms.R

class RedDotView : FrameLayout {

    private var dotImage: ImageView? = null
    private var countText: TextView? = null

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // The layout is inflated with no parent, so the root's layout_ attributes in the XML are
        // ignored and addView gives it FrameLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_red_dot, null)
        countText = view.findViewById<TextView>(R.id.t_count)
        dotImage = view.findViewById<ImageView>(R.id.dot)
        addView(view)
    }

    fun setRedDotNumber(number: String) {
        countText?.text = number
        countText?.visibility = VISIBLE
        dotImage?.visibility = GONE
    }

    fun setRedDotNumber(number: Int) {
        countText?.text = number.toString()
        countText?.visibility = VISIBLE
        dotImage?.visibility = GONE
    }

    fun hideDot() {
        countText?.visibility = GONE
        dotImage?.visibility = GONE
    }

}
