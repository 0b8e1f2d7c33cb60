/*
 * A form view for one service cost entry: it inflates its layout, attaches picker dialogs to the
 * select fields, and exposes the entered values as properties. Clicking the start date field
 * (thirdSelect) or the end date field (firstSelect) opens a date picker seeded from the other
 * field's current value. Picker results go to handler objects that receive this view. Each select
 * stores its chosen value in selectValue: dates as millisecond Longs and equipment as a List of
 * EquipmentBean, with 0 or null meaning nothing is chosen.
 */
package com.mitara.slms.ui.order.serviceCost.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ViewServiceCostBinding
import java.util.ArrayList
import java.util.Calendar
import app.view.util.ChartViewUtil.setViewSize
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.joinToText
import app.base.core.util.view.helper.showCostTypePicker
import com.mitara.base.ext.showDatePicker
import app.base.ui.view.dynamic.ext.showEquipmentPicker
import app.time.picker.PickerMode
import app.order.servicecost.lambda.CostTypeSelectedHandler
import app.order.servicecost.lambda.DatePickedHandler
import app.order.servicecost.lambda.DatePickedLimitHandler
import app.order.servicecost.lambda.EquipmentNameJoiner

class ServiceCostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passed to the equipment picker as workOrderId and may be null.
     */
    var associateWorkOrderId: String? = null

    /**
     * The same mode drives every date picker and the date formatting in the setters, so shown text
     * and picked values use one granularity.
     */
    private val dateType = PickerMode.YMD

    lateinit var binding: ViewServiceCostBinding
    

    init {
        setUp(context)
    }

    private fun setUp(context: Context) {
        // The layout is inflated without attaching and then added, so rootView is the layout's own
        // root, which bind expects.
        var rootView: View = LayoutInflater.from(context).inflate(R.layout.view_service_cost, this, false)
        addView(rootView)
        binding = ViewServiceCostBinding.bind(rootView)
        // 15 dp of horizontal padding is applied to both layouts.
        val leftAndRightMargin: Int = dp2px(15)
        binding.secondLayout.setPadding(leftAndRightMargin, 0, leftAndRightMargin, 0)
        binding.firstLayout.setPadding(leftAndRightMargin, 0, leftAndRightMargin, 0)



        // The start picker opens on the stored start date or on now, and it cannot go past today;
        // the current end value is handed to the handler even when it is not a Long.
        binding.thirdSelect.bindClick {
            val cal = Calendar.getInstance()
            val selectedDate = binding.thirdSelect.selectValue
            val maxDate = binding.firstSelect.selectValue
            if (selectedDate is Long) {
                cal.timeInMillis = selectedDate
            }
            context.showDatePicker(
                dateType,
                endCalendar = Calendar.getInstance(),
                defCalendar = cal,
                onPicked = DatePickedLimitHandler(this, maxDate))
        }
        binding.firstSelect.bindClick {
            val cal = Calendar.getInstance()
            val minDate = binding.thirdSelect.selectValue
            val selectedDate = binding.firstSelect.selectValue
            if (selectedDate is Long) {
                cal.timeInMillis = selectedDate
            }
            // minCal stays null when no start date is chosen, so null is passed as the lower
            // bound.
            var minCal: Calendar? = null
            if (minDate is Long) {
                minCal = Calendar.getInstance()
                minCal.timeInMillis = minDate
            }
            // The end date is limited to between the chosen start date and today.
            context.showDatePicker(dateType, minCal, Calendar.getInstance(), cal, DatePickedHandler(this))
        }
        binding.fourthSelect.bindClick {
            context.showCostTypePicker(CostTypeSelectedHandler(this))
        }
        // Puts the money symbol prefix in front of the amount input.
        binding.firstInput.insertContainerViewAtStart(
            setMoneyPrefixView(context)
        )
        binding.secondSelect.bindClick {
            val list = ArrayList<EquipmentBean>()
            val selected = binding.secondSelect.selectValue
            // Only a List selectValue is copied into a new list, which the picker receives as its
            // preselection; anything else leaves the preselection empty.
            if (selected is List<*>) {
                list.addAll(selected as List<EquipmentBean>)
            }
            // A null picker result is ignored; otherwise the result goes to EquipmentNameJoiner
            // with this view.
            context.showEquipmentPicker(
                false,
                "请选择所属设备",
                workOrderId = associateWorkOrderId,
                selectData = list,
                callback = { it?.let(EquipmentNameJoiner(this)) })
        }
    }

    private fun setMoneyPrefixView(context: Context): TextView {
        val view = TextView(context)
        setViewSize(
            view,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        view.text = BasicApp.sApp.getString(R.string.money_symbol)
        view.textSize = 12f
        view.setPadding(0, 0, dp2px(4), 0)
        return view
    }

    /**
     * Maps each bean to its name so the equipmentList setter can build the display text.
     */
    private object EquipmentNameFunction: Function1<EquipmentBean, String?> {
        override fun invoke(equipmentBean: EquipmentBean): String? {
            return equipmentBean.name
        }
    }


    var money: String?
        get() = binding.firstInput.text
        set(value) {
            binding.firstInput.setText(value)
        }

    val costTypeId: Any?
        get() = binding.fourthSelect.selectValue

    val costTypeText: String?
        get() = binding.fourthSelect.text

    /**
     * 毫秒
     */
    var startDate: Long
        get() {
            // Returns 0 when no date is chosen or the stored value is not a Long.
            val selectValue = binding.thirdSelect.selectValue
            return if (selectValue is Long) {
                selectValue
            } else {
                0
            }
        }
        set(value) {
            // 0 clears the field; any other value shows the formatted date and keeps the raw
            // millis as selectValue, so the getter returns exactly what was set.
            if (value == 0L) {
                binding.thirdSelect.setText(null)
            } else {
                binding.thirdSelect.setText(value.formatDate(dateType), value)
            }
        }

    /**
     * 毫秒
     */
    var endDate: Long
        get() {
            // Uses the same 0 fallback as startDate, but reads firstSelect.
            val selectValue = binding.firstSelect.selectValue
            return if (selectValue is Long) {
                selectValue
            } else {
                0
            }
        }
        set(value) {
            if (value == 0L) {
                binding.firstSelect.setText(null)
            } else {
                binding.firstSelect.setText(value.formatDate(dateType), value)
            }
        }

    var remark: String?
        get() = binding.secondInput.text
        set(value) {
            binding.secondInput.setText(value)
        }

    var equipmentList: List<EquipmentBean>?
        get() {
            val selectValue = binding.secondSelect.selectValue
            // The cast is unchecked, so the element type is not verified.
            return if (selectValue is List<*>) {
                selectValue as List<EquipmentBean>?
            } else {
                null
            }
        }
        set(value) {
            // A null or empty list clears the field; otherwise the names are joined with a
            // full-width comma, so beans named A and B show "A，B", and the list itself is stored
            // as selectValue.
            if (null == value || value.isEmpty()) {
                binding.secondSelect.setText(null)
            } else {
                binding.secondSelect.setText(value.joinToText("，", EquipmentNameFunction), value)
            }
        }


    var fileList: List<FileBean>?
        get() = binding.fileChoice.fileList
        set(value) {
            binding.fileChoice.replaceFiles(value)
        }


    /**
     * Clicking firstText passes this view to the callback; each call replaces the previous
     * listener.
     */
    fun setOnDeleteClickListener(click: (ServiceCostView) -> Unit) {
        binding.firstText.setOnClickListener {
            click.invoke(this)
        }
    }

}
