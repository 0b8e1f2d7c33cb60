/*
 * Lets the user pick a period in one of three modes: all time, a start-to-end day range, or a
 * single month. The chosen dates are kept as epoch-millisecond fields, where 0 means unset.
 * initData first shows the panel for the checked mode, then wires the date boxes to open a picker
 * through showDatePicker and two clear boxes that reset those fields. Finally it restores the mode
 * and dates passed in the launching intent. The toolbar confirm listener and each picker callback
 * are handed this activity instance.
 */
package com.mitara.slms.ui.feedback.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import android.view.View
import android.widget.CheckBox
import app.base.common.util.date.format.TimeUtils
import app.feedback.list.filter.SelectTimeCallback
import app.feedback.list.filter.SelectTimeConfirmListener
import app.time.picker.PickerMode
import app.image2.buildToolbarRightText
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivitySelectTimeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SelectTimeActivity : BaseActivity() {
    lateinit var binding: ActivitySelectTimeBinding

    /**
     * Start and end of the day range and the chosen month, each in epoch milliseconds; 0
     * (INITIAL_STATE) marks a value the user has cleared.
     */
    var startDate: Long = 0
    var endDate: Long = 0
    var monthDate: Long = 0

    override fun getContentLayoutId(): Int {
        return R.layout.activity_select_time
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivitySelectTimeBinding.bind(bindingRootView)

        setToolbarVisible(true)
        titleView?.text = "选择时间"

        addToRightContainer(buildToolbarRightText(this, "完成", SelectTimeConfirmListener(this)))

        // Exactly one of the three panels is visible at a time, matching the checked radio button.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> //根据ID判断当前选中的RadioButton
            when (checkedId) {
                R.id.rb_all -> {
                    binding.llAll.visibility = View.VISIBLE
                    binding.llDay.visibility = View.GONE
                    binding.llMonth.visibility = View.GONE
                }
                R.id.rb_day -> {
                    binding.llAll.visibility = View.GONE
                    binding.llDay.visibility = View.VISIBLE
                    binding.llMonth.visibility = View.GONE
                }
                R.id.rb_month -> {
                    binding.llAll.visibility = View.GONE
                    binding.llDay.visibility = View.GONE
                    binding.llMonth.visibility = View.VISIBLE
                }
            }
        }

        //日期区间
        val todayCalendar = Calendar.getInstance()
        // Only the date fields are set, so the time of day stays at the current moment; this is
        // the picker's initial value.
        todayCalendar.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))

        //最小日期
        val minCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so 2 means March; the picker range runs from 1 March
        // 2000 to 1 March 2030.
        minCalendar.set(2000, 2, 1)
        //最大日期
        val maxCalendar = Calendar.getInstance()
        maxCalendar.set(2030, 2, 1)


        //初始化选择月份
        monthDate = System.currentTimeMillis()
        // The month box starts checked and showing the current month, so month mode already has a
        // value before the user picks one.
        binding.cbSelectMonth.isChecked = true
        binding.cbSelectMonth.text = TimeUtils.formatTime(monthDate, PickerMode.YM.pattern)
        //初始化选择时间
        val selectTime = TimeUtils.formatTime(monthDate, PickerMode.YMD.pattern)


        // Formatting today with the day pattern and parsing it back drops the time of day, so
        // startDate starts at midnight of today.
        val time = SimpleDateFormat(PickerMode.YMD.pattern, Locale.CHINA)
            .parse(selectTime)?.time ?: selectTime.toLong()

        binding.cbSelectStart.text = selectTime
        binding.cbSelectStart.isChecked = true
        startDate = time

        binding.cbSelectStart.setOnClickListener {
            // A click has already toggled the box, so its checked state is reset to whether a date
            // is stored before the picker opens.
            binding.cbSelectStart.isChecked = INITIAL_STATE.toLong() != startDate
            showDatePicker(this, binding.cbSelectStart, binding.cbDelete1, PickerMode.YMD, todayCalendar, minCalendar, maxCalendar)
        }

        binding.cbSelectEnd.setOnClickListener {
            binding.cbSelectEnd.isChecked = INITIAL_STATE.toLong() != endDate
            // The end box shares cbDelete1 with the start box, since a single clear action resets
            // the whole range.
            showDatePicker(this, binding.cbSelectEnd, binding.cbDelete1, PickerMode.YMD, todayCalendar, minCalendar, maxCalendar)
        }

        binding.cbSelectMonth.setOnClickListener {
            binding.cbSelectMonth.isChecked = INITIAL_STATE.toLong() != monthDate
            showDatePicker(this, binding.cbSelectMonth, binding.cbDelete2, PickerMode.YM, todayCalendar, minCalendar, maxCalendar)
        }

        // 点击取消按钮
        binding.cbDelete1.setOnClickListener {
            // Clearing the range resets both boxes, their placeholder texts and both dates to 0,
            // so the range reads as unset.
            binding.cbSelectStart.isChecked = false
            binding.cbSelectEnd.isChecked = false
            binding.cbSelectStart.text = "开始日期"
            binding.cbSelectEnd.text = "结束日期"
            startDate = 0
            endDate = 0
            if (binding.cbDelete1.isChecked) {
                binding.cbDelete1.isChecked = false
            }
        }

        // 点击取消按钮
        binding.cbDelete2.setOnClickListener {
            // Clearing the month works the same way for month mode, leaving monthDate at 0.
            binding.cbSelectMonth.isChecked = false
            binding.cbSelectMonth.text = "选择月份"
            monthDate = 0
            if (binding.cbDelete2.isChecked) {
                binding.cbDelete2.isChecked = false
            }
        }

        run breaking@{
            // A missing extra defaults to 1 (all); a null intent matches no branch. Type 2
            // restores the range from parameter_date1 and parameter_date2, and type 3 restores the
            // month from parameter_date1.
            when (intent?.getIntExtra("return_type", 1)) {
                1 -> {
                    binding.rbAll.isChecked = true
                    return@breaking
                }
                2 -> {
                    startDate = intent.getLongExtra("parameter_date1", 0)
                    endDate = intent.getLongExtra("parameter_date2", 0)

                    // Only the end box is checked here because the start box was already checked
                    // during setup.
                    binding.cbSelectEnd.isChecked = true
                    binding.cbSelectStart.text = TimeUtils.formatTime(startDate, PickerMode.YMD.pattern)
                    binding.cbSelectEnd.text = TimeUtils.formatTime(endDate, PickerMode.YMD.pattern)
                    binding.rbDay.isChecked = true
                }
                3 -> {
                    monthDate = intent.getLongExtra("parameter_date1", 0)
                    binding.cbSelectMonth.text = TimeUtils.formatTime(monthDate, PickerMode.YM.pattern)
                    binding.rbMonth.isChecked = true
                }
            }
        }
    }

    companion object {
        /**
         * Compared as a Long with the date fields to tell an unset date from a chosen one.
         */
        const val INITIAL_STATE = 0

        /** Starts this screen with the given intent and hands back the intent it returns (null if none). */
        fun resultContractFor() = object : ActivityResultContract<Intent, Intent?>() {
            override fun createIntent(context: Context, input: Intent): Intent = input
            // The returned intent is passed on whatever the result code, unlike
            // SelectTimeResultContract, which returns null unless the result is RESULT_OK.
            override fun parseResult(resultCode: Int, intent: Intent?): Intent? = intent
        }

        fun showDatePicker(
            activity: SelectTimeActivity, selectBox: CheckBox, deleteBox: CheckBox, pickerMode: PickerMode = PickerMode.YMD,
            todayCalendar: Calendar, minCalendar: Calendar, maxCalendar: Calendar
        ) {
            // 选择时间
            TimeUtils.showTimePicker(activity, pickerMode, minCalendar, maxCalendar, todayCalendar, SelectTimeCallback(activity, pickerMode, selectBox, deleteBox))
        }
    }
}
