/*
 * Shows a work order's equipment picker with a running count. Tapping firstTextView opens
 * choiceEquipmentView's selector. Each count change that view reports rewrites tvCount from
 * itemCount and ignores the listener's second argument. The binding is private, and nothing else
 * is exposed.
 */
package com.mitara.slms.ui.order.workOrder.serviceReport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewOrderEquipmentInfoBinding

class ServiceReportEquipmentView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: ViewOrderEquipmentInfoBinding = ViewOrderEquipmentInfoBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_order_equipment_info, null)
    ).apply {
        addView(root)
        choiceEquipmentView.setOnUpdateCountChangeListener { itemCount, _ ->
            tvCount.text = StringBuilder().append("已选").append(itemCount.toString()).append("台设备")
        }
        firstTextView.setOnClickListener {
            choiceEquipmentView.showSelector()
        }
    }
}
