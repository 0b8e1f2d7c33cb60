/*
 * Builds the view for one date or time field of an association form and reads conditions back from
 * it, in browse, form and search modes. Selection changes only call changeListener, and
 * buildFormParams and buildSearchParams read the chosen milliseconds from the view later. Before a
 * value is sent, it is formatted with timePattern_2 (or the PickerMode.YMDHMS pattern) and parsed
 * back, which cuts it to that pattern's precision. The same viewData is read by every mode, and
 * buildSearchChild changes it. Each form view shares one Calendar with its TimeClickAction.
 */
package app.customform.dc.association.view

import android.content.Context
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.createTimeChoiceView
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getStringOrNull
import com.mitara.base.ext.hasValue as hasData
import com.mitara.base.ext.showDatePicker
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import app.network.style.DcStyle
import app.time.picker.PickerMode
import app.input.frame.FrameStyle
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTimeData
import com.mitara.slms.bean.addCond
import com.mitara.slms.bean.timeMode
import com.mitara.slms.bean.timePattern_2
import com.mitara.base.ext.setOnSelected
import com.mitara.slms.view.time.TimeChoiceView
import com.mitara.view.select.SelectView
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 关联表日期字段构建器
 *
 * 负责关联表单中表示「日期/时间」类型字段（[DCData]）的三种形态的构建与数据收集：
 *
 * - [buildBrowseChild]：浏览只读态，用于详情展示；
 * - [buildFormChild]：填报编辑态，以 [SelectView] 作为日期/时间选择触发入口；
 * - [buildSearchChild]：筛选查询态，内含开始/结束时间范围选择（[TimeChoiceView]）。
 *
 * 选择后通过 [changeListener] 通知变更；表单态与筛选态提交参数时，
 * 将选中的毫秒时间先按格式转为文本，再反解析为时间戳。
 */
class DateTimeFieldBuilder(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData
) : DcAssociationFormBase(context, dcStyle, viewData) {

    /**
     * 绑定关联表日期字段的回显数据（[jsonObject]）。
     *
     * 从 JSON 的 `data` 字段读取存储值并按 [DCTimeData.timePattern_2]
     * 解析为毫秒时间戳写入 [SelectView]；没有 `data` 时清空选择。
     *
     * @param child 当前关联表字段绑定视图
     * @param jsonObject 关联表字段携带的填充数据
     */
    override fun bindView(child: View, jsonObject: JSONObject) {
        // Children of any other type are left as they are.
        if (child is SelectView) {
            if (jsonObject.hasData("data")) {
                val value = jsonObject.getStringOrNull("data")
                val timePattern = viewData.timeData?.timePattern_2
                // time stays 0 when the stored text is empty or cannot be parsed, so the view then
                // shows the raw text with 0 as its value.
                var time: Long = 0

                if (!value.isNullOrEmpty()) {
                    try {
                        // Parsing uses the default locale and time zone, and a null pattern or bad
                        // text is caught below.
                        time = SimpleDateFormat(timePattern).parse(value).time
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The stored text is shown as it came, not re-formatted from the parsed time.
                child.setText(value, time)
            } else {
                child.setText(null, null)
            }
        }
    }

    override fun buildBrowseChild(): View? {
        val timeData: DCTimeData? = viewData.timeData
        // With no timeData the browse view gets null text.
        val text = timeData?.let {
            timeData.time.formatTime(it.timePattern_2)
        }
        return context.createBrowseView(viewData.title, text)
    }

    override fun buildFormChild(): View? {
        // This Calendar is created once per form view and is overwritten on every click by
        // TimeClickAction.
        val calendar = Calendar.getInstance()
        val selectView = context.createSelectView(viewData)
        selectView.viewStyle = FrameStyle.LIEN

        // Every selection only notifies the owner, and the value is read later by buildFormParams.
        selectView.setOnSelected {
            changeListener.invoke()
        }
        viewData.timeData?.let { timeData ->
            if (timeData.time != 0L) {
                selectView.setText(timeData.time.formatTime(timeData.timePattern_2), timeData.time)
            }
            // Without timeData no click action is attached, and the field cannot open a picker.
            selectView.setOnClick(TimeClickAction(timeData, selectView, this, calendar))
        }
        return selectView
    }

    override fun buildFormParams(child: View): List<Cond> {
        val items = ArrayList<Cond>()
        // An unselected field gives an empty list, so no condition is sent.
        if (child is SelectView && child.selectValue != null) {
            // The cast relies on the select value being the Long milliseconds that setText stores
            // in this file.
            val selectValue = (child.selectValue as Long)
            val fieldName = viewData.fieldName
            val pattern = viewData.timeData?.timePattern_2 ?: PickerMode.YMDHMS.pattern
            // With a day-only pattern, a value 90,000 ms after midnight formats to that day and
            // parses back to midnight, so the sent time loses its clock part.
            val textData = selectValue.formatTime(pattern)
            // If parsing fails, the condition is still added with 0.
            var time: Long = 0
            if (!textData.isNullOrEmpty()) {
                try {
                    time = SimpleDateFormat(pattern).parse(textData).time
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            items.addCond(fieldName = fieldName, value = time)
        }
        return items
    }

    override fun buildSearchChild(): View? {
        // These writes change the same viewData that the other modes read, so after a search view
        // is built, buildFormChild finds time 0 and prefills nothing.
        viewData.required = false
        viewData.edit = true
        viewData.timeData?.time = 0

        val selectView = context.createTimeChoiceView(viewData)
        selectView.setOnChoiceStartTimeListener {
            changeListener.invoke()
        }
        selectView.setOnChoiceEntTimeListener {
            changeListener.invoke()
        }
        return selectView
    }

    override fun buildSearchParams(child: View): List<Cond> {
        val items = ArrayList<Cond>()
        if (child is TimeChoiceView) {
            var condition: String = ConditionOperator.RANGE.type
            val selectValue = ArrayList<Long>()
            // A bound of 0 means that side was not chosen. Both set gives RANGE, only the start
            // gives GTE, and only the end gives LTE.
            if (child.startTime != 0L && child.endTime != 0L) {
                condition = ConditionOperator.RANGE.type
            } else if (child.startTime != 0L) {
                condition = ConditionOperator.GTE.type
            } else if (child.endTime != 0L) {
                condition = ConditionOperator.LTE.type
            }
            var beginTime: String? = null
            if (child.startTime != 0L) {
                val pattern = viewData.timeData?.timePattern_2 ?: PickerMode.YMDHMS.pattern
                beginTime = child.startTime.formatTime(pattern)
                // The start bound is cut to pattern precision in the same way as buildFormParams,
                // and it becomes 0 if parsing fails.
                var timeLong: Long = 0
                if (!beginTime.isNullOrEmpty()) {
                    try {
                        timeLong = SimpleDateFormat(pattern).parse(beginTime).time
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // The start always comes first, so with only one bound set, the list holds just
                // that one value.
                selectValue.add(timeLong)
            }
            var endTime: String? = null
            if (child.endTime != 0L) {
                val pattern = viewData.timeData?.timePattern_2 ?: PickerMode.YMDHMS.pattern
                endTime = child.endTime.formatTime(pattern)
                // The end bound is rounded the same way, so an end time that is not on a pattern
                // boundary moves back to the start of its unit.
                var timeLong: Long = 0
                if (!endTime.isNullOrEmpty()) {
                    try {
                        timeLong = SimpleDateFormat(pattern).parse(endTime).time
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                selectValue.add(timeLong)
            }
            // A condition is sent only when at least one bound was set.
            if (beginTime != null || endTime != null) {
                items.addCond(condition, viewData.fieldName, selectValue)
            }
        }
        return items
    }

    /**
     * 点击日期选择框时，以当前选中值（未选中时为当前时间）作为初始时间弹出日期/时间选择器。
     */
    class TimeClickAction(
        val timeData: DCTimeData,
        val selectView: SelectView,
        val owner: DateTimeFieldBuilder,
        val defaultCalendar: Calendar
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // The picker opens on the current selection, or on the present time when nothing is
            // selected yet.
            if (selectView.selectValue != null) {
                defaultCalendar.timeInMillis = (selectView.selectValue as Long)
            } else {
                defaultCalendar.timeInMillis = System.currentTimeMillis()
            }
            val context = selectView.context
            // The callback receives this action, which carries selectView and owner.
            context.showDatePicker(
                timeData.timeMode, null, null,
                defaultCalendar, DateSelectCallback(this)
            )
        }
    }
}
