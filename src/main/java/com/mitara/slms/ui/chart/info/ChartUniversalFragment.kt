/*
 * Shows a chart and a data table in a scroll view for the result loaded by a ChartInfoViewModel
 * that it shares with its parent fragment. A sort callback stores the chosen sort, shows a popup
 * and starts getChartInfo(true), and the queryResult observer closes the popup and fills the
 * views. Either disLayout or treLayout gets the chart list, chosen by chartId, and the other is
 * cleared. The table goes into tableLayout, and topTableLayout gets the same titles with no rows,
 * acting as a header that three scroll listeners show, hide and keep in horizontal step with the
 * table.
 */
package com.mitara.slms.ui.chart.info

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColor
import app.base.ui.util.res.ext.setTextAndStyle
import app.image2.show
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.databinding.FragmentChartUniversalBinding

class ChartUniversalFragment : BaseFragment() {

    /**
     * Nullable because it lives only from initView to onDestroyView, and every use unwraps it with
     * !!.
     */
    private var binding: FragmentChartUniversalBinding? = null
    private lateinit var viewModel: ChartInfoViewModel

    override fun getLayoutId(): Int = R.layout.fragment_chart_universal

    // kind 0 toggles the sticky header, 1 and 2 keep the two table views scrolled together
    class ScrollChangeListener(private val kind: Int, private val fragment: ChartUniversalFragment) : View.OnScrollChangeListener {
        /**
         * kind 1 is attached to the top table and moves the main table, kind 2 the reverse, so
         * scrolling either one drags the other to the same offset.
         */
        override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            if (kind == 1) {
                fragment.binding!!.tableLayout.tableView.smoothScrollTo(scrollX, scrollY)
            } else if (kind == 2) {
                fragment.binding!!.topTableLayout.tableView.smoothScrollTo(scrollX, scrollY)
            } else if (kind == 0) {
                with(fragment.binding!!) {
                    // For example, with tableLayout.top at 400, scrollY 401 shows the header and
                    // scrollY 400 hides it.
                    topLayout.show(scrollY > tableLayout.top)
                }
            } else {
                throw NullPointerException()
            }
        }
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, which this method uses three times.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChartUniversalBinding.bind(view)
        // Scoped to the parent fragment, so this fragment reads and writes the same chartId,
        // chartType and customizeData as the parent.
        viewModel = ViewModelProvider(requireParentFragment())[ChartInfoViewModel::class.java]
        with(binding!!) {
            disLayout.setOnSortCallBack {
                viewModel.chartType = it
                showPopupView()
                // The popup shown here stays up until the queryResult observer calls
                // dismissPopupView.
                viewModel.run { viewModelScope.launch(exceptionHandler) { getChartInfo(true) } }
            }

            scrollView.setOnScrollChangeListener(ScrollChangeListener(0, this@ChartUniversalFragment))
            topTableLayout.tableView.setOnScrollChangeListener(ScrollChangeListener(1, this@ChartUniversalFragment))
            tableLayout.tableView.setOnScrollChangeListener(ScrollChangeListener(2, this@ChartUniversalFragment))
        }

        // On a failed response only the popup is dismissed and the views keep their previous
        // content.
        viewModel.queryResult.observe(viewLifecycleOwner) { response ->
            dismissPopupView()
            if (response.isSuccessful) {
                with(binding!!) {
                    // The header starts hidden on each result and only the scroll listener shows
                    // it again.
                    topLayout.show(false)
                    response.data?.run {
                        if (msg.isNullOrEmpty()) {
                            scrollView.show(true)
                            // Only chartId "1" or "11" uses disLayout; any other value, including
                            // null, goes to treLayout.
                            val isDataShow = viewModel.chartId == "1" || viewModel.chartId == "11"
                            disLayout.show(isDataShow)
                            treLayout.show(!isDataShow)
                            if (isDataShow) {
                                disLayout.setUnit(viewModel.customizeData?.unit)
                                // The pie option exists only when isXYEqual is true, so the
                                // default is 1 there and 3 (the clustered bar) otherwise.
                                val charType = if (isXYEqual) 1 else 3
                                // When curSort is true the option list, the checkbox text and the
                                // sort are left as they are, and only the data is replaced.
                                if (!curSort) disLayout.run {
                                    chartType = charType
                                    optionBuffer.clear()
                                    if (isXYEqual) {
                                        // Only the entry whose number matches chartType is marked
                                        // selected, so exactly one option is selected.
                                        PullChoose("饼状图", 1).apply { select = (chartType == 1) }.run {
                                            optionBuffer.add(this)
                                        }
                                    }
                                    val chartName = arrayOf(
                                            PullChoose("折线图", 2).apply { select = (chartType == 2) },
                                            PullChoose("簇状柱形图", 3).apply { select = (chartType == 3) }, PullChoose("堆积柱形图", 4).apply { select = (chartType == 4) }
                                    )
                                    optionBuffer.addAll(chartName)
                                    // With isXYEqual false, chartType is 3, the list holds entries
                                    // 2, 3 and 4, and the checkbox shows the label of entry 3.
                                    optionBuffer.forEach {
                                        if (it.select) chartCheckBox.text = it.text
                                    }
                                    // viewModel.chartType holds the sort mode (0 to 2) the
                                    // query ran with, not a chart type.
                                    binding!!.disLayout.setSort(viewModel.chartType)
                                }
                                // A null chartList is treated as empty; the other layout is
                                // cleared so it shows nothing from an earlier result.
                                disLayout.setData(chartList ?: emptyList())
                                treLayout.setData(emptyList())
                            } else {
                                val isChartLine = viewModel.chartId == "4"
                                treLayout.run {
                                    unit = viewModel.customizeData?.unit
                                    // unit is set before setData so the data is set with the
                                    // current unit.
                                    setData(chartList ?: emptyList())
                                }
                                disLayout.setData(emptyList())
                            }
                            // A null table passes null titles and rows on to setTableData.
                            tableLayout.setTableData(leftList, table?.titles, table?.array)
                            topTableLayout.run {
                                val topTitles = table?.titles
                                // Titles with no rows, so this copy shows just the header row over
                                // the main table.
                                tableView.setTableData(topTitles, emptyList())
                                // Cleared first so a repeated result does not stack a second set
                                // of header views.
                                controlsLayout.removeAllViews()
                                // Only the first title gets a view; it covers the left column of
                                // the table beneath.
                                topTitles?.forEachIndexed { index, text ->
                                    if (index == 0) {
                                        // The cell is given the left column width of the table so
                                        // its edge lines up with that column.
                                        val width = tableView.getLeftWidth()
                                        controlsLayout.addView(LinearLayout(context).apply {
                                            layoutParams = RelativeLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                            orientation = LinearLayout.HORIZONTAL
                                            setBackgroundColor(getColor(R.color.color_ecf4f8))
                                            addView(TextView(context).apply {
                                                layoutParams = FrameLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
                                                setBackgroundColor(getColor(R.color.color_ecf4f8))
                                                setPadding(10.dp, 12.dp, 10.dp, 12.dp)
                                                gravity = Gravity.CENTER
                                                this.text = text
                                                textSize = 13f
                                                setTextColor(getColor(R.color.color333333))
                                                setSingleLine(true)
                                                ellipsize = TextUtils.TruncateAt.END
                                                setTextAndStyle(text)
                                            })
                                            // A 1 dp divider on the right of the cell.
                                            val vertical = View(context).apply {
                                                layoutParams = RelativeLayout.LayoutParams(1.dp,
                                                    LinearLayout.LayoutParams.MATCH_PARENT)
                                                setBackgroundColor(getColor(R.color.color_CDCFD1))
                                            }
                                            addView(vertical)
                                        })
                                        // A 1 dp line under the cell across the full width.
                                        val horizontal = View(context).apply {
                                            layoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                1.dp)
                                            setBackgroundColor(getColor(R.color.color_CDCFD1))
                                        }
                                        controlsLayout.addView(horizontal)
                                    }
                                }
                            }
                            // The 300 ms delay lets this reset to the top run after the observer
                            // returns, so it applies to the content set above.
                            scrollView.postDelayed({ scrollView.fullScroll(View.FOCUS_UP) }, 300)
                        } else {
                            // A non-empty msg hides the whole scroll view instead of showing data.
                            scrollView.show(false)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the listeners and observer must not run after the view
        // is destroyed, since they unwrap it with !!.
        binding = null
    }
}
