/*
 * Shows the evaluation section of a service report with a collapsible list. The checkbox toggles
 * every controller row after the first, together with the signature layout, and tapping the switch
 * row flips the checkbox. The binding is public so callers can fill it.
 */
package com.mitara.slms.ui.order.workOrder.serviceReport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.base.ext.setDividers as applyDefaultStyle
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewServiceReportEvaluationBinding

class ServiceReportEvaluationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val bind: ViewServiceReportEvaluationBinding = ViewServiceReportEvaluationBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_service_report_evaluation, null)
    ).apply {
        addView(root)
        ll.applyDefaultStyle()

        checkboxSwitchList.setOnCheckedChangeListener { _, isChecked ->
            for (i in 1 until controller.childCount) {
                controller.getChildAt(i).show(isChecked)
            }
            signatureLayout.show(signatureEnabled && isChecked)
        }
        checkboxSwitchList.isChecked = true

        llSwitchList.setOnClickListener {
            checkboxSwitchList.isChecked = !checkboxSwitchList.isChecked
        }
    }

    /**
     * Read only inside the checkbox listener, so a change takes effect at the next toggle; the
     * signature stays hidden while it is false, including at construction.
     */
    var signatureEnabled = false
}
