/*
 * Compound view that inflates one fixed layout, exposes its generated binding for callers to fill
 * in, and attaches the inflated root as its child.
 */
package com.mitara.slms.ui.order.workOrder.serviceReport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.mitara.slms.R
import com.mitara.slms.databinding.ViewServiceReportProcessPeopleBinding

class ServiceReportProcessPeopleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated with no parent, so its root's layout attributes are dropped, and
     * addView in init gives it default FrameLayout parameters.
     */
    val binding: ViewServiceReportProcessPeopleBinding = LayoutInflater.from(context).inflate(R.layout.view_service_report_process_people, null).let { view->
        ViewServiceReportProcessPeopleBinding.bind(view)
    }

    init {
        addView(binding.root)
    }
}
