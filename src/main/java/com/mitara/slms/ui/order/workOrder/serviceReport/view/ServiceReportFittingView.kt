/*
 * Holds one accessory row: inflates its layout into this FrameLayout and exposes the binding so
 * ServiceReportFittingListView fills the image, text and checkboxes from outside.
 */
package com.mitara.slms.ui.order.workOrder.serviceReport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.base.ext.colorIntOf
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewServiceReportFittingBinding

class ServiceReportFittingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved once at construction; the list view uses them to color label and value spans.
     */
    val labelColor = colorIntOf(R.color.gray60)
    val valueColor = colorIntOf(R.color.black12)
    val binding: ViewServiceReportFittingBinding
    init {
        binding = ViewServiceReportFittingBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

}
