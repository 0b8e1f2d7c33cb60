/*
 * Shows a titled start/end date-time range in which each side opens a time picker, and each value
 * is kept as epoch milliseconds with 0 meaning "not set". The startTime and endTime setters drive
 * everything: they clear any warning, render the value with timeMode's pattern, then either fill
 * an empty opposite side limitYear years away (limitInterval) or warn when start is after end, and
 * finally restyle through setViewColor. Two ViewColorSize instances built from XML attributes hold
 * the empty and filled styling, chosen per field by whether that field is 0. The clear buttons and
 * clearAll write the backing fields directly, so they skip the range logic and the listeners.
 */
package com.mitara.slms.view.time

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.toast as highlightText
import com.mitara.base.ext.enable as isEditable
import com.mitara.base.ext.showTimePicker
import app.image2.addPositionDrawables as addTitleDrawable
import app.image2.isShowing
import app.image2.show
import com.mitara.base.ext.toFirstCalendar
import com.mitara.base.ext.toLastCalendar
import com.mitara.base.ext.shapeDrawable as shapeBuilder
import app.time.picker.PickerMode
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewDateChoiceBinding
import java.util.Calendar

/**
 * 类描述：视图内容显示
 *
 */
class TimeChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * DEFAULT means both times are 0 and DATA means at least one is set; setViewColor writes it
     * and getCurrentStyle reads it to pick the title and warning style.
     */
    enum class ValueState {
        DEFAULT,//默认
        DATA//数据
    }

    data class ViewColorSize(
        var titleColor: Int,//标题 颜色
        var titleSize: Float,//标题 字体大小

        var textColor: Int,//文字 颜色
        var textSize: Float,//文字 字体大小
        var frameColor: Int,//外框颜色

        var warningColor: Int,//警告 颜色
        var warningSize: Float,//警告 字体大小
    )

    /**
     * Assigned once in init from the inflated layout; every child view is reached through it.
     */
    private val binding: ViewDateChoiceBinding
    /**
     * Both styles are assigned inside init after the attributes are read; setViewColor,
     * resetWarning and the time setters read them, so none of these may run before that point.
     */
    private lateinit var emptyStyle: ViewColorSize
    private lateinit var dataStyle: ViewColorSize

    //是否开启时间间隔限制
    var limitInterval = false

    //开始时间
    private var startTimeValue = 0L
    /**
     * Example with limitInterval on, limitYear 1 and end empty: setting a start in year Y also
     * fills end with the toLastCalendar result for that start moved to year Y+1. Setting start
     * never calls startTimeListener.
     */
    var startTime: Long
        get() = startTimeValue
        set(value) {
            // Runs first so a warning left from an earlier value is gone before the new checks
            // decide whether to show one.
            resetWarning()
            startTimeValue = value
            binding.tvStartDate.text = value.formatTime(timeMode.pattern)

            // With limitInterval the end is only filled when empty; an existing end is kept as it
            // is, and this branch shows no ordering warning.
            if(limitInterval){
                val calendar = value.toLastCalendar(timeMode)
                calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + limitYear
                if(endTime==0L){
                    binding.tvEndDate.text = calendar.timeInMillis.formatTime(timeMode.pattern)
                    // Writes the backing field, so the endTime setter's reset, checks and restyle
                    // do not run here; setViewColor at the end of this setter does the styling.
                    endTimeValue = calendar.timeInMillis
                }

            }else{
                // Warns only when an end exists and the start is strictly later; equal values
                // pass.
                if(endTime!=0L&&value > endTime){
                    showWarning("开始时间不能晚于结束时间",true)
                }
            }

            if(needAllTime&&endTime==0L){
                showWarning("请选择结束时间",false)
            }
            // Runs after any showWarning, so tvWarning is already visible and setViewColor
            // repaints both frames with the warning color.
            setViewColor()

        }

    //结束时间
    private var endTimeValue = 0L
    /**
     * Mirrors startTime: with limitInterval an empty start is filled from toFirstCalendar(value)
     * moved back limitYear years; otherwise a start strictly after the new end raises a warning.
     */
    var endTime: Long
        get() = endTimeValue
        set(value) {
            resetWarning()
            endTimeValue = value
            binding.tvEndDate.text = value.formatTime(timeMode.pattern)

            if(limitInterval){
                val calendar = value.toFirstCalendar(timeMode)
                calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - limitYear
                if(startTime==0L) {
                    binding.tvStartDate.text = calendar.timeInMillis.formatTime(timeMode.pattern)
                    startTimeValue = calendar.timeInMillis
                }
            }else{
                if(startTime!=0L&&startTime> value){
                    showWarning("结束时间不能早于开始时间",true)
                }
            }

            if(needAllTime&&startTime==0L){
                showWarning("请选择开始时间",false)
            }
            setViewColor()

        }

    /**
     * 时间模型
     */
    var timeMode = PickerMode.YMDHMS
        set(value) {
            // Stored before re-rendering because formatTime reads timeMode.pattern from the
            // property.
            field = value
            // Only filled sides are re-rendered with the new pattern; empty sides keep their
            // current text.
            if(startTime!=0L){
                binding.tvStartDate.text = startTime.formatTime(timeMode.pattern)
            }
            if(endTime!=0L){
                binding.tvEndDate.text = endTime.formatTime(timeMode.pattern)
            }
        }

    //数据状态
    private var dateState: ValueState = ValueState.DEFAULT

    /**
     * 限制年数
     */
    var limitYear = 1

    /**
     * 是否 需要开始和结束时间
     */
    var needAllTime = false

    /**
     * 是否 可以点击删除所有
     */
    var hasClearAll = true
    //是否 显示清除按钮
    var hasClear = false

    /**
     * 开始时间 回调
     */
    private var startTimeListener : (Long)->Unit = {}

    /**
     * 开始时间 回调
     */
    fun setOnChoiceStartTimeListener(listener : (Long)->Unit){
        // Called only from the start picker callback, after the setter has stored the normalized
        // value; clearing does not call it.
        startTimeListener = listener
    }

    /**
     * 结束时间 回调
     */
    private var endTimeListener : (Long)->Unit = {}

    /**
     * 结束时间 回调
     */
    fun setOnChoiceEntTimeListener(listener : (Long)->Unit){
        endTimeListener = listener
    }

    init {
        // Inflated without a parent and then added, so the binding wraps the same view tree that
        // this FrameLayout holds.
        val inflaterView = LayoutInflater.from(context).inflate(R.layout.view_date_choice, null)//获取视图
        binding = ViewDateChoiceBinding.bind(inflaterView)//开启绑定
        addView(inflaterView)//添加视图

        // The boolean and int defaults are the properties' current values, so the initial values
        // declared above act as the XML defaults.
        context.obtainStyledAttributes(attrs, R.styleable.TimeChoiceView).apply {//读取属性

            val title = getString(R.styleable.TimeChoiceView_tcv_title)
            val showIcon = getBoolean(R.styleable.TimeChoiceView_tcv_showIcon, false)
            limitInterval = getBoolean(R.styleable.TimeChoiceView_tcv_limitInterval, limitInterval)
            needAllTime = getBoolean(R.styleable.TimeChoiceView_tcv_needAllTime, needAllTime)
            limitYear = getInt(R.styleable.TimeChoiceView_tcv_limitYear, limitYear)
            hasClearAll = getBoolean(R.styleable.TimeChoiceView_tcv_hasClearAll, hasClearAll)
            hasClear = getBoolean(R.styleable.TimeChoiceView_tcv_hasClear, hasClear)

            // Colors fall back to app color resources through getColorValue; sizes are read with
            // getFloat, so the attributes are plain floats, with defaults of 14, 13 and 12.
            val emptyTitleColor = getColor(R.styleable.TimeChoiceView_tcv_emptyTitleColor, getColorValue(R.color.hint_a1))
            val emptyTitleSize = getFloat(R.styleable.TimeChoiceView_tcv_emptyTitleSize, 14f)
            val emptyTextColor = getColor(R.styleable.TimeChoiceView_tcv_emptyTextColor, getColorValue(R.color.hint_a1))
            val emptyTextSize = getFloat(R.styleable.TimeChoiceView_tcv_emptyTextSize, 14f)
            val emptyFrameColor = getColor(R.styleable.TimeChoiceView_tcv_emptyFrameColor, getColorValue(R.color.gray_e7))
            val dataTitleColor = getColor(R.styleable.TimeChoiceView_tcv_dataTitleColor, getColorValue(R.color.base_blue_1285ff))
            val dataTitleSize = getFloat(R.styleable.TimeChoiceView_tcv_dataTitleSize, 13f)
            val dataTextColor = getColor(R.styleable.TimeChoiceView_tcv_dataTextColor, getColorValue(R.color.hint_a1))
            val dataTextSize = getFloat(R.styleable.TimeChoiceView_tcv_dataTextSize, 14f)
            val dataFrameColor = getColor(R.styleable.TimeChoiceView_tcv_dataFrameColor, getColorValue(R.color.gray_e7))
            val warningColor = getColor(R.styleable.TimeChoiceView_tcv_warningColor, getColorValue(R.color.warning_d3))
            val warningSize = getFloat(R.styleable.TimeChoiceView_tcv_warningSize, 12f)
            // Only local values are used after this, so the remaining calls in the block do not
            // touch the recycled TypedArray.
            recycle()

            emptyStyle = ViewColorSize(emptyTitleColor,emptyTitleSize,emptyTextColor,emptyTextSize,emptyFrameColor, warningColor,warningSize)
            dataStyle = ViewColorSize(dataTitleColor, dataTitleSize,dataTextColor,dataTextSize,dataFrameColor, warningColor,warningSize)


            setTitle(title)//视图标题
            showIcon.setTitleIcon()//标题 图标
            // Both times are still 0 here, so both clear icons start hidden whatever hasClear is.
            hasClear.setEndClearIcon()//清除按钮

            // With both times 0 this applies emptyStyle everywhere.
            setViewColor()
        }
        //点击开始时间
        binding.tvStartDate.setOnClickListener {
            // With no start set, the picker opens on today at 00:00:00; the indexed set calls
            // Calendar.set(year, month, date, hour, minute, second), and milliseconds keep the
            // current value.
            val calendar = Calendar.getInstance()
            calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 0, 0] = 0
            if(startTime!=0L){
                calendar.timeInMillis = startTime
            }

            // Only with limitInterval and an end set: minDate is end minus limitYear years and the
            // next calendar holds end itself; otherwise both are null.
            val minDate = if(limitInterval&&endTime!=0L){
                Calendar.getInstance().also {
                    it.timeInMillis = endTime
                    it[Calendar.YEAR] = it[Calendar.YEAR] - limitYear
                }
            }else{
                null
            }
            val timeInMillis = if(limitInterval&&endTime!=0L){
                Calendar.getInstance().also {
                    it.timeInMillis = endTime
                }
            }else{
                null
            }
            // The picked date is normalized through toFirstCalendar for timeMode and assigned
            // through the setter, so the checks and restyle run before the listener receives the
            // stored value.
            it.context.showTimePicker(timeMode,minDate,timeInMillis,calendar){ date, _ ->
                startTime = date.time.toFirstCalendar(timeMode).timeInMillis
                startTimeListener(startTime)
            }
        }
        //点击结束时间
        binding.tvEndDate.setOnClickListener {

            val calendar = Calendar.getInstance()
            // With no end set, the picker opens on today at 23:59:59.
            calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], 23, 59] = 59
            if(endTime!=0L){
                calendar.timeInMillis = endTime
            }

            // With limitInterval and a start set, minDate is the start and the next calendar is
            // the start plus limitYear years.
            val minDate = if(limitInterval&&startTime!=0L){
                Calendar.getInstance().also {
                    it.timeInMillis = startTime
                }
            }else{
                null
            }
            val timeInMillis = if(limitInterval&&startTime!=0L){
                Calendar.getInstance().also {
                    it.timeInMillis = startTime
                    it[Calendar.YEAR] = it[Calendar.YEAR] + limitYear
                }
            }else{
                null
            }
            it.context.showTimePicker(timeMode,minDate,timeInMillis,calendar){ date, _ ->
                endTime = date.time.toLastCalendar(timeMode).timeInMillis
                endTimeListener(endTime)
            }
        }

        binding.tvClearAllDate.setOnClickListener { clearAll() }
        //清除开始时间
        binding.ivClearStartDate.setOnClickListener {
            // Zeroes the backing field before resetWarning so the start frame gets the empty
            // style; no listener fires and the end side is untouched.
            binding.ivClearStartDate.show(false)
            binding.tvStartDate.text = null
            startTimeValue = 0L
            resetWarning()
            setViewColor()
        }
        //清除结束时间
        binding.ivClearEndDate.setOnClickListener {
            binding.ivClearEndDate.show(false)
            binding.tvEndDate.text = null
            endTimeValue = 0L
            resetWarning()
            setViewColor()
        }
    }

    /**
     * 刷新 视图颜色
     */
    private fun setViewColor() {
        // For example, start set and end 0 gives DATA, so the title uses dataStyle while the end
        // field still uses emptyStyle.
        dateState = if (startTime == 0L && endTime == 0L) ValueState.DEFAULT else ValueState.DATA
        val viewStyle = getCurrentStyle()
        binding.tvTitle.setTextColor(viewStyle.titleColor)
        binding.tvTitle.textSize = viewStyle.titleSize


        (if (startTime == 0L) emptyStyle else dataStyle).apply {
            binding.tvStartDate.setTextColor(textColor)
            binding.tvStartDate.textSize = textSize
            binding.llStart.shapeBuilder().setStroke(1f.dpToPx(), frameColor)
        }
        (if (endTime == 0L) emptyStyle else dataStyle).apply {
            binding.tvEndDate.setTextColor(textColor)
            binding.tvEndDate.textSize = textSize
            binding.llEnd.shapeBuilder().setStroke(1f.dpToPx(), frameColor)
        }

        // Comes after the per-field strokes so that, while a warning shows, both frames end in the
        // warning color.
        if (binding.tvWarning.isShowing()) {
            binding.tvWarning.setTextColor(viewStyle.warningColor)
            binding.tvWarning.textSize = viewStyle.warningSize
            binding.llStart.shapeBuilder().setStroke(1f.dpToPx(), viewStyle.warningColor)
            binding.llEnd.shapeBuilder().setStroke(1f.dpToPx(), viewStyle.warningColor)
        }
        // Clear icons show only on filled sides when hasClear is set; clear-all shows when at
        // least one side is filled.
        binding.ivClearStartDate.show(hasClear && startTime != 0L)
        binding.ivClearEndDate.show(hasClear && endTime != 0L)
        binding.tvClearAllDate.show(hasClearAll && !(startTime == 0L && endTime == 0L))
    }

    /**
     * 清空所有时间
     */
    fun clearAll(){
        // Writes the backing fields, so no auto-fill, warning or listener is triggered.
        startTimeValue = 0L
        endTimeValue = 0L
        binding.tvStartDate.text = null
        binding.tvEndDate.text = null
        binding.tvClearAllDate.show(false)
        resetWarning()
        setViewColor()
    }

    /**
     * 获取 当前状态
     */
    private fun getCurrentStyle(): ViewColorSize {
        // dateState is only as fresh as the last setViewColor. When a setter warns on the first
        // value, the state is still DEFAULT, so emptyStyle.warningColor is used until setViewColor
        // repaints with dataStyle.
        return when (dateState) {
            ValueState.DEFAULT -> emptyStyle
            ValueState.DATA -> dataStyle
        }
    }

    /**
     * dp转px
     */
    private fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Resolves through this view's context, so the color follows that context's configuration.
     */
    @ColorInt
    private fun getColorValue(@ColorRes color:Int):Int{
        return ContextCompat.getColor(this.context,color)
    }

    /**
     * 校验时间是否合法
     */
    fun validateRange(): Boolean{
        // With needAllTime, exactly one filled side fails with an inline warning that is also
        // passed to highlightText; both empty passes.
        if (needAllTime){
            if (startTime==0L && endTime!=0L){
                showWarning("请选择开始时间",true)
                return false
            }
            if (endTime==0L && startTime!=0L){
                showWarning("请选择结束时间",true)
                return false
            }
        }
        // When both are set and start is strictly after end, the message is prefixed with the
        // current title text; equal times pass.
        if (startTime!=0L && endTime != 0L) {
            if (endTime!=0L && startTime > endTime) {
                "${binding.tvTitle.text}：开始时间不能晚于结束时间".highlightText()
                return false
            } else {
                if (startTime!=0L && startTime > endTime) {
                    "${binding.tvTitle.text}：结束时间不能早于开始时间".highlightText()
                    return false
                }
            }
        }
        // Also reached when both sides are empty or only one is set without needAllTime.
        return true
    }

    /**
     * 重置错误提示
     */
    private fun resetWarning() {
        // Restores each frame from its own side's style but leaves title and text styling alone;
        // callers run setViewColor afterwards.
        binding.tvWarning.text = null
        binding.tvWarning.show(false)
        (if (startTime == 0L) emptyStyle else dataStyle).let {style ->
            binding.llStart.shapeBuilder().setStroke(1f.dpToPx(), style.frameColor)
        }
        (if (endTime == 0L) emptyStyle else dataStyle).let {style ->
            binding.llEnd.shapeBuilder().setStroke(1f.dpToPx(), style.frameColor)
        }
    }

    /**
     * 设置标题图标
     */
    private fun Boolean.setTitleIcon() {
        // 0 is passed when no icon is wanted.
        binding.tvTitle.addTitleDrawable(if (this) R.drawable.icon_star else 0)
    }

    /**
     * 设置清除按钮
     */
    private fun Boolean.setEndClearIcon() {
        // Stores the flag so later setViewColor calls keep honoring it.
        hasClear = this
        binding.ivClearStartDate.show(hasClear && startTime != 0L)
        binding.ivClearEndDate.show(hasClear && endTime != 0L)
    }

    /**
     * 显示 错误提示
     */
    private fun showWarning(warning: String?,isNeedToBold :Boolean) {
        // Always shows the inline text and paints both frames; isNeedToBold additionally passes
        // the text to highlightText, which the ordering errors use but the missing-side hints from
        // the setters do not.
        binding.tvWarning.text = warning
        binding.tvWarning.show(true)
        binding.llStart.shapeBuilder().setStroke(1f.dpToPx(), getCurrentStyle().warningColor)
        binding.llEnd.shapeBuilder().setStroke(1f.dpToPx(), getCurrentStyle().warningColor)
        if (isNeedToBold){
            warning.highlightText()
        }
    }

    /**
     * 设置标题文字
     */
    fun setTitle(title: String?){
        binding.tvTitle.text = title
    }

    /**
     * Affects only the two date fields; the clear icons and clear-all stay clickable.
     */
    fun setEdit(isEditable: Boolean){
        binding.tvStartDate.isEditable(isEditable)
        binding.tvEndDate.isEditable(isEditable)
    }

    /**
     * 设置 空 标题 色值
     */
    fun setEmptyTitleColor(@ColorInt titleColor :Int){
        // The style setters mutate the shared emptyStyle instance and restyle at once; a change is
        // visible only where the empty style currently applies.
        emptyStyle.titleColor = titleColor
        setViewColor()
    }

    /**
     * 设置 空 标题 字体大小
     */
    fun setEmptyTitleSize(textSize :Float){
        emptyStyle.titleSize = textSize
        setViewColor()
    }

    /**
     * 设置 空 文字 颜色
     */
    fun setEmptyTextColor(@ColorInt titleColor :Int){
        emptyStyle.textColor = titleColor
        setViewColor()
    }

    /**
     * 设置 空 文字 字体大小
     */
    fun setEmptyTextSize(textSize :Float){
        emptyStyle.textSize = textSize
        setViewColor()
    }

    /**
     * 设置 空 边框 颜色
     */
    fun setEmptyFrameColor(@ColorInt titleColor :Int){
        emptyStyle.frameColor = titleColor
        setViewColor()
    }

    /**
     * 设置 空 错误 颜色
     */
    fun setEmptyWarningColor(@ColorInt titleColor :Int){
        emptyStyle.warningColor = titleColor
        setViewColor()
    }

    /**
     * 设置 空 错误 字体大小
     */
    fun setEmptyWarningSize(textSize :Float){
        emptyStyle.warningSize = textSize
        setViewColor()
    }

    /**
     * 设置 数据 标题 色值
     */
    fun setDataTitleColor(@ColorInt titleColor :Int){
        // Same pattern for dataStyle; for example, a new data title color shows right away only
        // while dateState is DATA.
        dataStyle.titleColor = titleColor
        setViewColor()
    }

    /**
     * 设置 数据 标题 字体大小
     */
    fun setDataTitleSize(textSize :Float){
        dataStyle.titleSize = textSize
        setViewColor()
    }

    /**
     * 设置 数据 文字 颜色
     */
    fun setDataTextColor(@ColorInt titleColor :Int){
        dataStyle.textColor = titleColor
        setViewColor()
    }

    /**
     * 设置 数据 文字 字体大小
     */
    fun setDataTextSize(textSize :Float){
        dataStyle.textSize = textSize
        setViewColor()
    }

    /**
     * 设置 数据 边框 颜色
     */
    fun setDataFrameColor(@ColorInt titleColor :Int){
        dataStyle.frameColor = titleColor
        setViewColor()
    }

    /**
     * 设置 数据 错误 颜色
     */
    fun setDataWarningColor(@ColorInt titleColor :Int){
        dataStyle.warningColor = titleColor
        setViewColor()
    }

    /**
     * 设置 数据 错误 字体大小
     */
    fun setDataWarningSize(textSize :Float){
        dataStyle.warningSize = textSize
        setViewColor()
    }

}
