/*
 * Adds a ChartTableView, then a vertical controls LinearLayout, as children at construction; the
 * later-added controls draw above the table.
 */
package com.mitara.slms.ui.chart.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.mitara.slms.ui.chart.info.view.ChartTableView

class ChartTopTableLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val tableView = ChartTableView(context).apply { this@ChartTopTableLayout.addView(this) }
    val controlsLayout = LinearLayout(context).apply {
        // -2 is WRAP_CONTENT for width and height; with no rules set, the controls layout sits at
        // the top-left.
        layoutParams = RelativeLayout.LayoutParams(-2, -2)
        orientation = LinearLayout.VERTICAL
        this@ChartTopTableLayout.addView(this)
    }
}
