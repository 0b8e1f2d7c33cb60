/*
 * Builds one entry of the expected-assistance-person form as a vertical layout: a title bar
 * holding a numbered title and a delete text, followed by three required selectors for person,
 * start time and end time. Each picker callback stores both the display text and a raw value (a
 * PeopleBean or a Long of epoch millis) in its SelectView, and the params getter later reads those
 * raw values back into a LorroTraUserParams. The end-time picker takes the stored start time as
 * its minimum, so picking the start first narrows the end choices.
 */
package com.mitara.slms.ui.order.workOrder.lorroTra.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.time.picker.PickerMode
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.addTextView as createTextView
import com.mitara.base.ext.dp
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getColor
import com.mitara.base.ext.showPeoplePicker
import com.mitara.base.ext.showTimePicker
import com.mitara.slms.R
import com.mitara.slms.bean.LorroTraUserParams
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.SelectPeoplePop
import com.mitara.view.select.SelectView
import java.util.Calendar

/**
 * 申请协助 - 期望协助人员
 */
class LorroTraUserChild @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    /**
     * Public so the owning list can hide the delete control when only one entry remains.
     */
    val deleteView: TextView

    /**
     * Shared by both time pickers and by formatTime, so the shown text matches the picker
     * granularity; the list also uses it when pre-filling times.
     */
    val timeFormat = PickerMode.YMDHM

    /**
     * 删除点击回调
     */
    var onDeleteClick: () -> Unit = {}

    /**
     * Lateinit because they are assigned further down in init, and the click lambdas refer back to
     * these same fields to write the picked value.
     */
    lateinit var selectUser: SelectView
    lateinit var selectStartTime: SelectView
    lateinit var selectEndTime: SelectView

    init {
        orientation = VERTICAL
        LinearLayout(context).also { titleLayout ->
            titleLayout.orientation = HORIZONTAL
            titleLayout.setBackgroundColor(getColor(R.color.colorPrimary))
            titleLayout.setPadding(dp(15), 0, dp(15), 0)

            titleLayout.createTextView("期望协助人员", paddingLeft = 0, paddingRight = 0).also {
                it.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).also { params ->
                    params.weight = 1f
                }
                titleView = it
            }

            titleLayout.createTextView("删除", paddingLeft = 0, paddingRight = 0).also { text ->
                text.setTextColor(getColor(R.color.white))
                // The callback is looked up at click time, so a handler set later through
                // setOnDeleteClickListener still takes effect.
                text.setOnClickListener {
                    onDeleteClick()
                }
                text.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                deleteView = text
            }

            titleLayout.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            addView(titleLayout)
        }

        // The stored value is the whole PeopleBean, which the params getter needs for both name
        // and uid.
        selectUser = createSelectView(
            label = "人员",
            isRequired = true,
            onClick = {
                context.showPeoplePicker(
                    isSingle = true,
                    title = "选择期望协助人员",
                    limit = SelectPeoplePop.Limit.ALL,
                    action = { people ->
                        selectUser.setText(people.name, people)
                    }
                )
            }
        )

        // Stores the picked time as the select value, which the end-time picker and params both
        // read as a Long.
        selectStartTime = createSelectView(
            label = "期望开始",
            isRequired = true,
            onClick = {
                context.showTimePicker(
                    timeFormat,
                    action = { time ->
                        selectStartTime.setText(formatTime(time, timeFormat), time)
                    }
                )
            }
        )

        selectEndTime = createSelectView(
            label = "期望结束",
            isRequired = true,
            onClick = {
                context.showTimePicker(
                    timeFormat,
                    min = selectStartTime.selectValue?.let { startTime ->
                        Calendar.getInstance().also { it.timeInMillis = startTime as Long }
                    },
                    action = { time ->
                        selectEndTime.setText(formatTime(time, timeFormat), time)
                    }
                )
            }
        )

        // Runs after every row has been added so each one, the title bar included, gets the same
        // 15dp side padding.
        for (i in 0 until childCount) {
            getChildAt(i).setPadding(dp(15), 0, dp(15), 0)
        }
    }

    /**
     * 获取参数
     */
    val params: LorroTraUserParams
        get() {
            val result = LorroTraUserParams()

            // A field stays at its default in LorroTraUserParams when nothing of the
            // expected type is selected.
            when (val user = selectUser.selectValue) {
                is PeopleBean -> {
                    // Both fields come from the same PeopleBean, so name and uid always describe
                    // one selected person.
                    result.aidPerson = user.name
                    result.uid = user.uid
                }
            }

            when (val startTime = selectStartTime.selectValue) {
                is Long -> result.startTime = startTime
            }

            when (val finishTime = selectEndTime.selectValue) {
                is Long -> result.finishTime = finishTime
            }

            return result
        }

    /**
     * 设置删除点击回调
     */
    fun setOnDeleteClickListener(click: () -> Unit) {
        onDeleteClick = click
    }

    /**
     * 设置标题Index
     */
    fun setTitleIndex(index: Int) {
        // The index is appended with no separator, so index 2 shows as 期望协助人员2.
        titleView.text = StringBuilder("期望协助人员").append(index)
    }
}
