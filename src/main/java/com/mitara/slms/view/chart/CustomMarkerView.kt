/*
 * Shows a chart highlight card that lists one category's per-series values and their sum. The
 * constructor registers a binder for ChartMarkerData.MarkerData rows in a grid. On each highlight,
 * refreshContent picks chartMarkerDatas by the entry's x, refills the adapter from that item's
 * entryList, and writes the title and total before the base class lays the view out. The adapter
 * and layoutManager are reused across highlights, so every refresh clears the old rows first.
 */
package com.mitara.slms.view.chart

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mitara.base.ext.setShapeBackgroundColor
import com.mitara.base.ext.setupRecyclerView
import app.ui.feedback.binding.BindingItem
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.ChartMarkerData
import com.mitara.slms.databinding.ItemChartMarkerBinding
import java.math.BigDecimal

class CustomMarkerView(
    context: Context,
    val chartMarkerDatas: List<ChartMarkerData>,
    val unit: String?
) : MarkerView(context, R.layout.custom_marker_fill_card) {
    private var titleView: TextView
    private var totalView: TextView
    private var recyclerView: RecyclerView
    /**
     * Holds the rows of the current highlight only; refreshContent clears it at its start.
     */
    private var adapter: BindItemAdapter = BindItemAdapter()
    private val layoutManager = GridLayoutManager(context, 2)

    init {
        titleView = findViewById(R.id.tvTitle)
        totalView = findViewById(R.id.tvTotal)

        recyclerView = findViewById(R.id.recyclerView)
        adapter.register(ChartMarkerData.MarkerData::class.java, object : BindingItem() {
            override fun onBindItem(binding: ViewBinding, item: Any?, position: Int) {
                binding as ItemChartMarkerBinding
                val md = item as ChartMarkerData.MarkerData
                val mColor = md.color
                // A null or empty color leaves the cell background as it was; a non-empty value
                // must be a string that Color.parseColor accepts.
                if (!mColor.isNullOrEmpty()) {
                    binding.fl.setShapeBackgroundColor(Color.parseColor(mColor))
                }
                val mText = md.text
                // Labels over six characters are cut to six plus an ellipsis, so "ABCDEFGH"
                // becomes "ABCDEF…"; six or fewer are shown whole.
                val label: String = if (!mText.isNullOrEmpty() && mText.length > 6) {
                    mText.take(6) + '…'
                } else {
                    md.text ?: ""
                }
                binding.tv.text = buildString {
                    append(label)
                    append("：")
                    append(md.value ?: 0)
                    append(unit ?: "")
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_chart_marker
            }

            override fun createBinding(itemView: View): ViewBinding {
                val container: ItemChartMarkerBinding = ItemChartMarkerBinding.bind(itemView)
                // Keeping the text on a single line keeps each grid cell one row high.
                container.tv.isSingleLine = true
                return container
            }
        })
        recyclerView.setupRecyclerView(adapter, layoutManager)
    }

    override fun getOffset(): MPPointF {
        // Set the offset of the marker view to align centrally and be on top
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        adapter.clearItems()
        if (chartMarkerDatas.isEmpty()) {
            super.refreshContent(e, highlight)
            return
        }
        // The entry's x is used as a list index, so it must be a whole number within the range of
        // chartMarkerDatas.
        val x = e!!.x
        val markerData = chartMarkerDatas[x.toInt()]
        var total: BigDecimal = BigDecimal.valueOf(0)

        val d = markerData.entryList
        if (d != null) {
            for (ce in d) {
                val cy = ce.y
                // Each float is summed through its decimal string, so y values 1.5 and 2.25 give
                // exactly 3.75, without binary float error.
                total = total.add(BigDecimal(cy.toString()))
                val item = ce.data
                // Entries whose data is not MarkerData still count toward the total but get no
                // row.
                if (item is ChartMarkerData.MarkerData) {
                    adapter.addItem(item)
                }
            }
        }
        // A single row gets one column so it spans the card; two or more rows share two columns.
        if (adapter.itemCount > 1) {
            layoutManager.spanCount = 2
        } else {
            layoutManager.spanCount = 1
        }
        adapter.notifyDataSetChanged()
        titleView.text = markerData.title
        totalView.text = StringBuilder("总计：").append(total.toPlainString()).append(unit ?: "")
        // The base call comes last so the view is measured with the new content.
        super.refreshContent(e, highlight)
    }

}
