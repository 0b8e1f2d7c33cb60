/*
 * Builds a vertical panel for one evaluation question, stacking a header (title, subject line and
 * three drop-down check boxes), an empty-state image, an MPChart, a data-list toggle, a divider
 * and a ChartTableLayout, in that order. bindQueryData is the entry point: it fills the header and
 * the choice lists from an EvaluateQueryData and then calls bindChartData. bindChartData either
 * copies the list into chartData and redraws, or switches to the empty state. refreshChart draws
 * chartData as a pie or column chart according to chartType and skips drawing while the empty
 * image is shown, so the empty layout has to be hidden before data is set.
 */
package com.mitara.slms.ui.chart.info.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.chart.setup.ChartType
import app.image2.isShowing
import app.image2.show
import app.ui.chart.info.popup.pullChoose.EvaluationLabelsPopupClickListener
import app.ui.chart.info.popup.pullChoose.EvaluationLayoutPopupClickListener
import app.ui.chart.info.popup.pullChoose.EvaluationSortPopupClickListener
import app.chart.data.title.TitleEllipsisClickListener
import com.dorvovio.layout._FrameLayout
import com.mitara.slms.R
import com.mitara.slms.bean.ChartData
import com.mitara.slms.bean.EvaluateQueryData
import com.mitara.slms.bean.Labels
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.view.chart.MPChart
import com.mitara.base.ext.color as byColor
import com.mitara.base.ext.dpToPx

class EvaluationLayout : LinearLayout {

    /**
     * Created in the property initializer, which runs before the constructor body inflates the
     * header with it.
     */
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Used by refreshChart: 1 draws a pie chart and 3 a column chart, and any other value leaves
     * the chart shown but undrawn.
     */
    internal var chartType:Int = 1
    /**
     * Raw type string from the last query, compared with the values scores and labels when
     * scoreChoices is built.
     */
    internal var evaluateType:String? = null
    internal var typeCallBack: ((type:String)->Unit) = {}

    private var labelIds: List<Int> = emptyList()
    /**
     * Delegates to labelIds, so outside reads and writes go straight to the private list that each
     * label choice is compared against in bindQueryData.
     */
    internal var selectedLabelIds: List<Int> by this::labelIds
    internal var labelCallBack: ((labels:List<Int>)->Unit) = {}

    internal var chartTypeChoices = ArrayList<PullChoose>()
    internal var labelChoices = ArrayList<PullChoose>()
    internal var scoreChoices = ArrayList<PullChoose>()

    /**
     * Refilled in place by setChartData rather than replaced, so refreshChart always reads this
     * one list.
     */
    private var chartData = mutableListOf<ChartData>()

    private var titleView: TextView
    internal var labelCheckBox: CheckBox
    internal var typeCheckBox: CheckBox
    internal var chartCheckBox: CheckBox
    internal var subjectView: TextView

    private var emptyLayout: _FrameLayout
    private var chart: MPChart
    private var dataListCheckBox: CheckBox
    private var dataListLayout: _FrameLayout

    private var line: View
    private var table: ChartTableLayout

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int=0) : super(context, attrs, defStyle){

        setOrientation(VERTICAL)
        // Inflated without a parent, so the root's layout attributes from the XML are not applied
        // when it is added as the first child below.
        var layout = inflater.inflate(R.layout.view_evaluation, null)
        titleView = layout.findViewById(R.id.tvTitle)
        labelCheckBox = layout.findViewById(R.id.checkboxLabel)
        typeCheckBox = layout.findViewById(R.id.checkboxType)
        chartCheckBox = layout.findViewById(R.id.checkboxChart)
        subjectView = layout.findViewById(R.id.tvSubject)
        addView(layout)

        // Starts hidden and is shown only by showEmptyState, which bindChartData calls when the
        // query has no list.
        emptyLayout = _FrameLayout(context).apply {
            setGravity(Gravity.CENTER)
            show(false)
            var img = ImageView(context)
            img.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT
                ,LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart= 60.dpToPx()
                marginEnd= 60.dpToPx()
            }
            img.setImageResource(R.drawable.bg_empty)
            addView(img)
            this@EvaluationLayout.addView(this)
        }

        chart = MPChart(context).apply {
            this@EvaluationLayout.addView(this)
        }

        // The whole frame acts as the toggle: a tap flips dataListCheckBox, whose listener below
        // shows or hides the divider and the table.
        dataListLayout = _FrameLayout(context).let { flayout ->
            flayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 15.dpToPx()
                topMargin = 15.dpToPx()
            }
            setGravity(Gravity.CENTER_HORIZONTAL)
            flayout.setPadding(10.dpToPx(), 0, 5.dpToPx(), 0)
            flayout.setBackgroundResource(R.drawable.bg_divider_label)
            dataListCheckBox = CheckBox(context).apply {
                flayout.addView(this)
                text = "数据列表"
                setTextColor(R.color.c666.byColor())
                isChecked = false
                // Removes the check box graphic, leaving the text followed by the arrow drawable
                // on its end side.
                setButtonDrawable(0)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.selector_arrow, 0)
            }
            flayout.setOnClickListener {
                dataListCheckBox.isChecked = !dataListCheckBox.isChecked
            }
            addView(flayout)
            flayout
        }

        line = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT
                , 1.dpToPx()
            )
            setBackgroundColor(R.color.cf3.byColor())
            show(false)
            addView(this)
        }

        table = ChartTableLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = 10.dpToPx()
            }
            show(false)
            this@EvaluationLayout.addView(this)
        }

        // Built once here while chartType is still 1, so the pie entry starts selected and the
        // chart box shows its text.
        chartTypeChoices.clear()
        var pie = PullChoose("饼状图", 1).apply {
            select = chartType == 1
        }
        chartCheckBox.text = pie.text
        chartTypeChoices.add(pie)
        chartTypeChoices.add(PullChoose("柱状图", 3).apply {
            select = chartType == 3
        })
        // Each popup listener receives this layout, which exposes the choice lists, check boxes
        // and callbacks as internal members.
        chartCheckBox.setOnClickListener(
            EvaluationSortPopupClickListener(this)
        )
        labelCheckBox.setOnClickListener(
            EvaluationLabelsPopupClickListener(this)
        )
        typeCheckBox.setOnClickListener(
            EvaluationLayoutPopupClickListener(this)
        )

        // The checked state controls the divider and table visibility and switches the toggle text
        // between the main colour and the grey one.
        dataListCheckBox.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
                if(checked){
                    line.show(true)
                    table.show(true)
                    dataListCheckBox.setTextColor(R.color.main.byColor())
                }else{
                    line.show(false)
                    table.show(false)
                    dataListCheckBox.setTextColor(R.color.c666.byColor())
                }
            }
        })
    }

    fun setUnit(unit: String?){

    }

    fun setLabelCallBack(labelCallBack: (labels:List<Int>)->Unit){
        this.labelCallBack = labelCallBack
    }

    fun setTypeCallBack(typeCallBack: (type:String)->Unit){
        this.typeCallBack = typeCallBack
    }

    /**
     * Copies the list and redraws; the draw is skipped while the empty image is visible.
     */
    private fun setChartData(list: List<ChartData>){
        chartData.clear()
        chartData.addAll(list)
        refreshChart()
    }

    private fun setTitle(title: String){
        titleView.text = title
        // A new click listener is built from the full title on every bind, replacing the previous
        // one.
        titleView.setOnClickListener(TitleEllipsisClickListener(titleView, title, false))
    }

    /**
     * Unchecking the toggle also fires its listener, which hides the table again and restores the
     * grey text colour.
     */
    fun showEmptyState(){
        chart.show(false)
        setTableVisible(false)
        dataListLayout.show(false)
        emptyLayout.show(true)
        dataListCheckBox.isChecked = false
    }

    fun bindQueryData(data: EvaluateQueryData?){
        setTitle(data?.topic?.customName ?: "")
        evaluateType = data?.type
        // The type box is shown only when the query carries a type, and the branch below keys on
        // that visibility.
        typeCheckBox.show(evaluateType != null)
        var result = StringBuffer()
        if(typeCheckBox.isShowing()){
            typeCheckBox.text = evaluateType
            scoreChoices.clear()
            scoreChoices.add(PullChoose("星数", "scores").apply {
                // A matching choice marks itself selected and replaces the raw type on the box
                // with its display text; with no match, the raw string stays.
                select = evaluateType == value
                if(select) typeCheckBox.text = text
            })
            scoreChoices.add(PullChoose("标签", "labels").apply {
                select = evaluateType == value
                if(select) typeCheckBox.text = text
            })
            // The label filter box appears only in labels mode.
            labelCheckBox.show(evaluateType == "labels")
            var topicLabel = data?.topic?.labels?: emptyList<Labels>()
            labelChoices.clear()
            // The first choice, with an empty id list, counts as selected when no label ids are
            // chosen, and the label box text is reset to it on every bind.
            labelChoices.add(PullChoose("全部展示", emptyList<Int>()).apply {
                select = labelIds == value
                labelCheckBox.text = text
            })
            // Each label with scores becomes a choice whose value is its score list: scores 4
            // gives the text 4.0 plus the star character, and scores 3, 4, 5 give 3.0-5.0; labels
            // with no scores are skipped.
            if(!topicLabel.isNullOrEmpty()){
                for(label in topicLabel){
                    var scores = label?.scores
                    if(scores?.isNotEmpty() == true){
                        if(scores?.size == 1){
                            labelChoices.add(PullChoose("${scores?.get(0)?.toFloat()}星", scores).apply {
                                select = labelIds == value
                            })
                        }else{
                            labelChoices.add(PullChoose("${scores?.get(0)?.toFloat()}-${scores?.get(scores.size - 1)?.toFloat()}星", scores).apply {
                                select = labelIds == value
                            })
                        }
                    }
                }
            }

            result.append("评价").append(
                if(evaluateType == "labels") "标签" else "星数"
            )

        }else{
            labelCheckBox.show(false)
            result.append("选项")
        }

        // The subject reads evaluation plus labels or stars, then distribution statistics; with no
        // type it is options plus distribution statistics.
        result.append("分布统计")
        subjectView.text = result.toString()

        bindChartData(data)
        //数据列表、隐藏
        setTableVisible(false)
    }

    /**
     * Changes only the divider and the table, and leaves dataListCheckBox in its current checked
     * state.
     */
    fun setTableVisible(boolean: Boolean){
        line.show(boolean == true)
        table.show(boolean == true)
    }

    /**
     * The empty image is hidden before setChartData so that refreshChart does not return early.
     */
    fun bindChartData(data: EvaluateQueryData?){
        if(data?.list?.isNotEmpty() == true){
            dataListLayout.show(true)
            emptyLayout.show(false)
            data?.list?.let { setChartData(it) }
            // The table is filled only when leftList is present, and the titles and array are
            // passed on even if null.
            data?.leftList?.let { list -> table.setTableData(list, data?.table?.titles, data?.table?.array) }
        }else{
            showEmptyState()
        }
    }



    fun refreshChart(){
        // Stops here so the chart stays hidden while the empty state is shown.
        if(emptyLayout.isShowing()) return
        chart.show(true)
        when(chartType){
            1 ->{
                chart.showChart(chartData, ChartType.PIE)
            }
            3 ->{
                chart.showChart(chartData, ChartType.COLUMN)
            }
        }
    }
}
