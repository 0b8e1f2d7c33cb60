/*
 * Places a non-scrolling copy of a ChartTableView's first column over the table, so row labels
 * stay visible while the table scrolls sideways. Both children are added to the RelativeLayout
 * with no position rules. rowsLayout is added second, so it draws on top of the table's left edge.
 * setTableData fills the table first. After a short delay it reads the rendered row heights and
 * first-column width from tableView and sizes each overlay cell to match.
 */
package com.mitara.slms.ui.chart.info.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.mitara.slms.R
import com.mitara.base.ext.dp
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.getScreenWidth
import app.base.ui.util.res.ext.setTextAndStyle

/**
 * 左对齐的图表表格
 * */
class ChartTableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val tableView = ChartTableView(context)
    private val rowsLayout = LinearLayout(context)

    init {
        addView(tableView)
        rowsLayout.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        rowsLayout.orientation = LinearLayout.VERTICAL
        addView(rowsLayout)
    }

    fun setTableData(leftData: List<String>?, headers: List<String>?, contents: List<List<String>>?) {
        tableView.setTableData(headers, contents)
        rowsLayout.removeAllViews()
        // The overlay is built only when there are more than four headers. With four or fewer,
        // ChartTableView's column widths add up to about the screen width, so nothing scrolls and
        // rowsLayout stays empty.
        if (headers.isNullOrEmpty() || headers.size <= 4) return
        // wait for the table rows to be laid out so their heights are known
        tableView.postDelayed({
            val heightList = tableView.getLeftHeightList()
            // getLeftHeightList counts the header row plus one entry per content row. leftData
            // must therefore have exactly that many entries. On any mismatch the overlay is
            // silently skipped.
            if (leftData == null || leftData.size != heightList.size) return@postDelayed
            // Entry 0 lines up with the header row, so it gets the header's single-line, styled
            // text (INITIAL_INDEX is 0).
            leftData.forEachIndexed { index, text ->
                addItem(text, heightList[index], index == ChartTableView.INITIAL_INDEX)
            }
        }, 50)
    }

    /**
     * Builds one overlay row with three parts: a cell as wide as the table's first column and as
     * tall as the measured row, a 1dp vertical rule, and a 1dp horizontal divider below it.
     */
    private fun addItem(value: String, height: Int, isBold: Boolean) {
        val leftLayout = LinearLayout(context)
        leftLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        leftLayout.orientation = LinearLayout.HORIZONTAL
        leftLayout.setBackgroundColor(getResColor(R.color.color_F6))

        val tv = TextView(leftLayout.context)
        tv.layoutParams = LayoutParams(tableView.getLeftWidth(), height)
        tv.setPadding(
            dp(10), dp(12),
            dp(10), dp(12)
        )
        tv.gravity = Gravity.CENTER
        tv.text = value
        tv.textSize = 13f
        tv.setTextColor(getResColor(R.color.color_3C))
        if (isBold) {
            tv.isSingleLine = true
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.setTextAndStyle(value)
        }
        leftLayout.addView(tv)

        val vertical = View(context)
        vertical.layoutParams = LayoutParams(dp(1), height)
        vertical.setBackgroundColor(getResColor(R.color.color_762))
        leftLayout.addView(vertical)

        rowsLayout.addView(leftLayout)
        val divider = View(context)
        // heightList does not include the table's 1dp row dividers. Each overlay row therefore
        // adds its own divider to stay aligned with the rows underneath.
        divider.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dp(1))
        divider.setBackgroundColor(getResColor(R.color.color_762))
        rowsLayout.addView(divider)
    }
}
