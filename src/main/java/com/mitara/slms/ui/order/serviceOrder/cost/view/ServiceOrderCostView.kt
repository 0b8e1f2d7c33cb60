package com.mitara.slms.ui.order.serviceOrder.cost.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.slms.databinding.ViewServiceOrderCostBinding

/**
 * One work order's card on the service-order cost screen: its code, its total (the check box) and
 * the rows (ServiceOrderCostChildView) under it.
 */
class ServiceOrderCostView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val bind = ViewServiceOrderCostBinding.inflate(LayoutInflater.from(context), this, true)
}
