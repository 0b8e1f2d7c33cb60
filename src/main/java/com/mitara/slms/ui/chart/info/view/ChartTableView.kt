/*
 * Builds a horizontally scrolling table in code. A vertical LinearLayout holds a header row and
 * then one row per content list. A 1dp horizontal divider follows each row, and a 1dp vertical
 * rule follows each cell. Column widths come from the screen width: the first column takes roughly
 * a quarter and the other columns share the rest. Up to four columns therefore fill the screen,
 * and any further columns overflow and scroll. After layout, getLeftHeightList and getLeftWidth
 * expose the row heights and first-column width so an overlay can copy the first column.
 */
package com.mitara.slms.ui.chart.info.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.mitara.slms.R
import com.mitara.base.ext.dp
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.getScreenWidth
import app.base.ui.util.res.ext.setTextAndStyle

/**
 * 左对齐的图表表格
 * */
class ChartTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private val leftColumn = LinearLayout(context)
    private val dividerWidth = dp(1)
    /**
     * Widths are in pixels and are kept between calls. They are recomputed only when there are two
     * or more headers, and they start at 0.
     */
    private var leftColumnWidth = 0f
    private var rightColumnWidth = 0f

    init {
        val contentLayout = LinearLayout(context)
        contentLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        contentLayout.orientation = LinearLayout.HORIZONTAL

        leftColumn.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        leftColumn.orientation = LinearLayout.VERTICAL
        contentLayout.addView(leftColumn)

        addView(contentLayout)
    }

    fun setTableData(headers: List<String>?, contents: List<List<String>>?) {
        leftColumn.removeAllViews()
        // With zero or one header, the widths keep whatever values earlier calls left.
        if (headers.isNullOrEmpty() || headers.size == 1) { // DO NOTHING
        } else if (headers.size == 2) {
            leftColumnWidth = (getScreenWidth(context) - dividerWidth) / 4f
            rightColumnWidth = getScreenWidth(context) - leftColumnWidth
        } else if (headers.size == 3) {
            leftColumnWidth = (getScreenWidth(context) - dividerWidth * 2) / 4f
            rightColumnWidth = (getScreenWidth(context) - leftColumnWidth) / 2f
        } else {
            // Example for three or more headers, with screen width 1080px and a 3px divider: left
            // = (1080 - 9) / 4 = 267.75 and each other column = (1080 - 267.75) / 3 = 270.75. Five
            // headers then need 267.75 + 4 × 270.75 = 1350.75px, which is wider than the screen,
            // so the table scrolls.
            leftColumnWidth = (getScreenWidth(context) - dividerWidth * 3) / 4f
            rightColumnWidth = (getScreenWidth(context) - leftColumnWidth) / 3f
        }

        // The header row is added to leftColumn before its cells are filled. This keeps it as the
        // first LinearLayout child, which getLeftHeightList reports first.
        val headerRow = LinearLayout(context)
        headerRow.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        headerRow.orientation = LinearLayout.HORIZONTAL
        leftColumn.addView(headerRow)
        leftColumn.addView(createHorizontalDivider())

        headers?.forEachIndexed { index, header ->
            addCell(index, header, headerRow, true)
        }
        contents?.forEach { row ->
            val rowLayout = LinearLayout(context)
            rowLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            rowLayout.orientation = LinearLayout.HORIZONTAL
            leftColumn.addView(rowLayout)
            leftColumn.addView(createHorizontalDivider())
            // Cell indexes restart at 0 in each row, so the first entry of every row gets the
            // left-column width and background.
            row.forEachIndexed { index, content -> addCell(index, content, rowLayout, false) }
        }
    }

    private fun addCell(index: Int, value: String, container: LinearLayout, isHeader: Boolean) {
        // Index 0 takes the first-column width. Every other index takes the shared width,
        // including columns beyond what fits on screen.
        val width = if (index == 0) leftColumnWidth else rightColumnWidth

        val cellLayout = LinearLayout(context)
        // Body cells match the row's height, so every cell's background fills up to the tallest
        // cell. Header cells wrap their single-line text instead.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            if (isHeader) FrameLayout.LayoutParams.WRAP_CONTENT else FrameLayout.LayoutParams.MATCH_PARENT
        )
        cellLayout.layoutParams = layoutParams
        cellLayout.orientation = LinearLayout.VERTICAL
        cellLayout.gravity = Gravity.CENTER
        val backgroundColor = if (index == 0) R.color.color_F6 else R.color.color_FF
        cellLayout.setBackgroundColor(getResColor(backgroundColor))

        val tv = TextView(cellLayout.context)
        tv.layoutParams = FrameLayout.LayoutParams(width.toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
        tv.setPadding(
            dp(10),
            dp(12),
            dp(10),
            dp(12)
        )
        tv.gravity = Gravity.CENTER
        tv.text = value
        tv.textSize = 13f
        tv.setTextColor(getResColor(R.color.color_3C))
        if (isHeader) {
            tv.isSingleLine = true
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.setTextAndStyle(value)
        }
        cellLayout.addView(tv)
        container.addView(cellLayout)
        val vertical = View(context)
        // A rule is added after every cell, including the last one in a row.
        vertical.layoutParams = FrameLayout.LayoutParams(dividerWidth, FrameLayout.LayoutParams.MATCH_PARENT)
        vertical.setBackgroundColor(getResColor(R.color.color_762))
        container.addView(vertical)
    }

    private fun createHorizontalDivider(): View {
        val divider = View(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dividerWidth)
        divider.setBackgroundColor(getResColor(R.color.color_762))
        divider.layoutParams = params
        return divider
    }

    /**
     * Returns the heights of the header row and each content row, in order. Divider Views are
     * skipped because they are not LinearLayouts. All heights are 0 until a layout pass has run.
     */
    fun getLeftHeightList(): MutableList<Int> {
        val list = mutableListOf<Int>()
        for (index in 0 until leftColumn.childCount) {
            val child = leftColumn.getChildAt(index)
            if (child is LinearLayout) {
                list.add(child.height)
            }
        }
        return list
    }

    /**
     * The value is truncated toward zero, so 267.75 becomes 267. The same truncation happens in
     * addCell, which keeps overlay cells the same width as table cells.
     */
    fun getLeftWidth() = leftColumnWidth.toInt()

    companion object {
        const val INITIAL_INDEX = 0 // 加粗显示
    }
}
