/*
 * Displays one custom group of a service report as read-only rows that can collapse to the first
 * six. bindGroup rewrites some field values in place as display text, rebuilds the controller's
 * rows from the fields, then resets the checkbox to collapsed. The checkbox listener, set up at
 * inflation, hides or shows every row after the sixth, and tapping the switch row toggles that
 * checkbox.
 */
package com.mitara.slms.ui.order.workOrder.serviceReport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mitara.base.ext.setDividers as applyDefaultStyle
import com.mitara.base.ext.infoMarkWithWan
import app.network.style.DcStyle
import com.mitara.slms.R
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.databinding.ViewServiceReportDynamicPartBinding

class ServiceReportDynamicPartLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated without a parent and added as this FrameLayout's child; every view is
     * reached through this binding.
     */
    private val bind: ViewServiceReportDynamicPartBinding = ViewServiceReportDynamicPartBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_service_report_dynamic_part, null)
    ).apply {
        addView(root)
        ll.applyDefaultStyle()

        // Rows at index 0 to 5 are never touched, so they stay visible; only index 6 onward
        // follows the checkbox.
        checkboxSwitchList.setOnCheckedChangeListener { _, isChecked ->
            for (i in 6 until controller.childCount) {
                controller.getChildAt(i).visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
        checkboxSwitchList.isChecked = true

        llSwitchList.setOnClickListener {
            checkboxSwitchList.isChecked = !checkboxSwitchList.isChecked
        }
    }

    fun bindGroup(group: CustomGroup) {
        group.fields?.forEach {
            // Fields are matched by field_name and their value text is overwritten, so the rows
            // built below show the formatted text; other names pass through unchanged.
            when(it.field_name){
                "serviceResult_effectiveHours","workingHours","effectiveWorkingHours" -> {
                    // Non-empty values get an h suffix, so 8 becomes 8h.
                    if (!it.value?.text.isNullOrEmpty()){
                        it.value?.text = "${it.value?.text}h"
                    }
                }
                "usedTime" -> {
                    if(!it.value?.text.isNullOrEmpty()){
                        it.value?.text.let { text ->
                            // accepts only a whole number, optionally signed
                            var isNumber = false
                            if (!text.isNullOrEmpty()) {
                                var dotCount = 0
                                isNumber = true
                                for (c in text.toCharArray()) {
                                    if (c == '.') {
                                        dotCount++
                                    } else if (c != '-' && c !in '0'..'9') {
                                        isNumber = false
                                        break
                                    }
                                }
                                // Any dot already fails toLongOrNull, so 12.0 is rejected just
                                // like abc.
                                if (dotCount > 1 || text.toLongOrNull() == null) {
                                    isNumber = false
                                }
                            }
                            if (isNumber){
                                val value = it.value?.text?.toLong()?:0L
                                // milliseconds shown as HH:mm:ss
                                val timeText = if(value != 0L){
                                    // Despite the names, day, hours and minutes end up holding
                                    // hours, minutes and seconds: 3723000 ms gives 3723 s, then 62
                                    // and 3, then 1 and 2, printed as 01:02:03.
                                    val sMillisecond = (value /1000).toInt()
                                    var minutes = sMillisecond
                                    var hours = 0
                                    if(minutes >= 60) {
                                        hours = (minutes/60)
                                        minutes %= 60
                                    }
                                    var day = 0
                                    if(hours >= 60) {
                                        day = (hours/60)
                                        hours %= 60
                                    }
                                    val sb = StringBuilder()
                                    // Each part is zero-padded to two digits; the first part is
                                    // not capped, so 100 hours or more prints three digits.
                                    if (day < 10) {
                                        sb.append("0")
                                    }
                                    sb.append(day).append(":")
                                    if (hours < 10) {
                                        sb.append("0")
                                    }
                                    sb.append(hours).append(":")
                                    if (minutes < 10) {
                                        sb.append("0")
                                    }
                                    sb.append(minutes)
                                    sb.toString()
                                }else{
                                    "0"
                                }
                                it.value?.text = timeText
                            }
                        }
                    }
                    // The type is set to text for every usedTime field, whether or not its value
                    // was converted.
                    it.type = "text"
                }
                "cost" -> {
                    it.value?.text.let { text ->
                        if (!text.isNullOrEmpty()){
                            // Non-empty cost text is parsed as a BigDecimal and replaced by the
                            // string infoMarkWithWan returns.
                            it.value?.text = text.toBigDecimal().infoMarkWithWan()
                        }
                    }
                }
            }
        }
        // Old rows are cleared first, so binding another group replaces the rows instead of adding
        // to them; delete_fields is passed along with the fields.
        bind.controller.removeAllViews()
        bind.controller.dcLayout(DcStyle.BROWSE)
            .setDataItems(group.fields.orEmpty(), group.delete_fields)
            .build()
        // Collapses to the first six rows. The checkbox is checked first so the listener always
        // fires when it is unchecked.
        bind.checkboxSwitchList.isChecked = true
        bind.checkboxSwitchList.isChecked = false
        // The switch row is shown only when there are rows to hide, that is, more than six.
        bind.llSwitchList.visibility = if (bind.controller.childCount > 6) View.VISIBLE else View.GONE
    }
}
