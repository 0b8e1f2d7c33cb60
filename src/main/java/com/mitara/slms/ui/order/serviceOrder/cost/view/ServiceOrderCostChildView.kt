package com.mitara.slms.ui.order.serviceOrder.cost.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.base.ext.getResColor
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewServiceOrderCostChildBinding

/** One cost row of a work order's card: its text, and the area that opens the cost's detail. */
class ServiceOrderCostChildView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val bind = ViewServiceOrderCostChildBinding.inflate(LayoutInflater.from(context), this, true)

    /** Colour of the row's labels. */
    val itemSpacing: Int = getResColor(R.color.color_9E9E9E)

    /** Colour of the row's values. */
    val itemHeight: Int = getResColor(R.color.color_232326)
}
