/*
 * Turns the filter fields shown by the base `DCCommonController` into a flat list of
 * `ConditionsParam`. Each field's child conditions are copied along with the field's title and
 * type. Entries are numbered in the order they are added.
 */
package com.mitara.slms.ui.chart.info.popup.more

import android.content.Context
import android.util.AttributeSet

import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.ConditionsParam
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.DCCommonController

class DCCommonChartFilterController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DCCommonController(context, attrs, defStyleAttr) {

    val allConditionsParam: MutableList<ConditionsParam>
        get() {
            val conditionsParams = mutableListOf<ConditionsParam>()
            if (viewItems.isNullOrEmpty()) return conditionsParams
            viewItems!!.forEach { dcData: DCData ->
                // 获取对应的 FieldView
                val group = findChild(dcData.fieldName)
                // A field with no matching child view adds nothing.
                group?.childParams?.forEach { cond: Cond ->
                    val conditionsParam = ConditionsParam(
                        condition = cond.condition,
                        field_name = cond.field_name,
                        customName = dcData.title,
                        orderNo = conditionsParams.size + 1,
                        value = cond.value,
                        type = dcData.type,
                    )
                    conditionsParams.add(conditionsParam)
                }
            }
            return conditionsParams
        }
}
