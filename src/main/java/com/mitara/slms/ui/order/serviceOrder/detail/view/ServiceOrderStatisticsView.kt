/*
 * A card that holds the statistics layout. The layout is inflated without a parent, and its root
 * is then added as the card's only child.
 */
package com.mitara.slms.ui.order.serviceOrder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewServiceOrderStatisticsBinding

/**
 * Card with an order's statistics: fittings, fees and contract rows, hours worked and the rating.
 */
class ServiceOrderStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * With a null parent, the layout params of the XML root are not used; the root gets the
     * defaults of addView below.
     */
    val viewBinding: ViewServiceOrderStatisticsBinding = ViewServiceOrderStatisticsBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_service_order_statistics, null)
    )

    /**
     * Runs after viewBinding's initializer, since it is declared after it, so the binding is ready
     * here.
     */
    init {
        addView(viewBinding.root)
    }
}
