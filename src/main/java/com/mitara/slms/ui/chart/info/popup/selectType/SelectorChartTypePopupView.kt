/*
 * Shows a side drawer whose content is built from a list of ChartTypeSelectData groups, each group
 * becoming a ChartTypeLayout section with its name and its type rows. initPopupContent reads title
 * and the stored groups when it builds the views, so callers must set both before it runs. A row
 * click in any section reaches listener with only the clicked ChartTypeListData.
 */
package com.mitara.slms.ui.chart.info.popup.selectType

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.mitara.base.ext.setDividers as buildDivider
import com.mitara.base.ext.dp
import com.mitara.base.ext.getScreenWidth
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.setViewSize
import com.mitara.base.popup.BaseDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.ChartTypeListData
import com.mitara.slms.bean.ChartTypeSelectData
import com.mitara.slms.databinding.PopupSelectorChartTypeBinding

class SelectorChartTypePopupView(context: Context) : BaseDrawerPopupView(context) {
    private val selectTypes = mutableListOf<ChartTypeSelectData>()
    var title: String? = null
    internal lateinit var binding: PopupSelectorChartTypeBinding
    var listener: ChartTypeSelectListener? = null

    fun interface ChartTypeSelectListener {
        fun onSelected(chart: ChartTypeListData)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_selector_chart_type
    }

    override fun initPopupContent() {
        binding = PopupSelectorChartTypeBinding.bind(popupImplView)
        // The width is 85% of the screen width; for example, 1080 px gives 1080 / 10 * 8.5 = 918.
        binding.container.setViewSize(
            (context.getScreenWidth() / 10 * 8.5).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.addLayout.buildDivider()
        binding.dividerView.apply {
            // The cast requires the divider's parent to be a LinearLayout. The top margin offsets
            // the divider by the status bar height.
            val params = layoutParams as LinearLayout.LayoutParams
            params.leftMargin = dp(15)
            params.topMargin = context.getStatusBarHeight()
        }
        binding.tvTitle.text = title
        // Clearing first means every build starts from an empty container, so sections aren't
        // duplicated if this runs again.
        binding.addLayout.removeAllViews()
        for (chartTypeSelectData in selectTypes) {
            val chartTypeLayout = ChartTypeLayout(context)
            val typeList = chartTypeSelectData.typeList
            // A group with a null typeList still adds a section, but with no title and no
            // listener. A group with an empty list gets its title and listener but no rows.
            if (typeList != null) {
                val name = chartTypeSelectData.name
                chartTypeLayout.titleView.text = name
                if (typeList.isNotEmpty()) {
                    chartTypeLayout.typeAdapter.apply {
                        clearItems()
                        addItems(typeList)
                        notifyDataSetChanged()
                    }
                }
                chartTypeLayout.setOnSelectedListener { _, item, _ ->
                    listener?.onSelected(item)
                }
            }
            binding.addLayout.addView(chartTypeLayout)
        }
    }

    /**
     * Only replaces the stored groups. Views are built from them in initPopupContent, so calling
     * this afterward leaves the sections already built unchanged.
     */
    fun setData(list: List<ChartTypeSelectData>) {
        selectTypes.clear()
        selectTypes.addAll(list)
    }
}
