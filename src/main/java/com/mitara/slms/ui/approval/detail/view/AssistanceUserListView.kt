/*
 * Declares a vertical LinearLayout that reads two theme text colour values through the getColor
 * extension when the view is created, and holds no row-building logic of its own.
 */
package com.mitara.slms.ui.approval.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.mitara.base.ext.getColor
import com.mitara.slms.R

class AssistanceUserListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    val primaryTextColor = R.color.theme_normal_b4.getColor
    val secondaryTextColor = R.color.theme_normal_b2.getColor

    init {
        orientation = VERTICAL
    }
}
