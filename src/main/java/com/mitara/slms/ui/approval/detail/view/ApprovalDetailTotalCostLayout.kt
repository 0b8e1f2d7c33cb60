/*
 * Declares a vertical LinearLayout container for total-cost content, with no children or logic of
 * its own.
 */
package com.mitara.slms.ui.approval.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ApprovalDetailTotalCostLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    init {
        orientation = VERTICAL
    }
}
