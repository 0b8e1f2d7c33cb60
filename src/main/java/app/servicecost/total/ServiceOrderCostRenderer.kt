/*
 * Rebuilds the cost detail area of the total activity from the view model's charge details. It is
 * invoked as a plain function: it clears the details layout, then adds one parent view per charge
 * detail showing its order code and formatted total. Under each parent it nests one child view per
 * cost item, holding a multi-line styled summary of date range, type, status, remark and amount.
 * Every child row gets a click listener bound to its own cost item.
 */
package app.servicecost.total

import android.text.SpannableStringBuilder
import com.mitara.base.ext.formatTime as toFormat
import com.mitara.base.ext.formatMoney as toFormatMoney
import app.image2.setForegroundColor as createColoredText
import app.image2.nullToDash
import app.image2.show
import app.order.detail.cost.click.CostItemClickListener
import app.time.picker.PickerMode as TimeMode
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.ui.order.serviceOrder.cost.ServiceOrderCostTotalActivity
import com.mitara.slms.ui.order.serviceOrder.cost.view.ServiceOrderCostChildView
import com.mitara.slms.ui.order.serviceOrder.cost.view.ServiceOrderCostView
import java.math.BigDecimal

class ServiceOrderCostRenderer(private val activity: ServiceOrderCostTotalActivity) : () -> Unit {

    override fun invoke() {
        val viewBinding = activity.binding
        viewBinding.detailsLayout.show(true)
        // Removing old views first lets each call redraw from scratch rather than stacking
        // duplicate rows.
        activity.binding.detailsLayout.removeAllViews()
        val chargeDetails = activity.viewModel.chargeDetails
        chargeDetails.forEach { item ->
            val viewService = ServiceOrderCostView(activity)
            viewService.bind.costText.text =
                StringBuffer("工单编号: ").append(item.code.nullToDash())
            viewService.bind.checkBox.run {
                val label = BasicApp.sApp.getString(R.string.money_symbol)
                // A null cost falls back to "0". A string BigDecimal cannot parse would throw
                // NumberFormatException here.
                val amount = item.cost ?: "0"
                setText(
                    StringBuffer(label).append(
                        BigDecimal(amount).toFormatMoney()
                    )
                )
            }

            // A null costItems list leaves the parent view with no child rows.
            item.costItems?.forEach { costItem ->
                val viewCost = ServiceOrderCostChildView(viewService.context)
                viewCost.bind.costText.let {
                    // Labels are styled with itemSpacing and values with itemHeight. Each
                    // label/value pair ends with a newline except the last amount line.
                    val sb = SpannableStringBuilder()
                    sb.append(
                        "费用日期：".createColoredText(
                            viewCost.itemSpacing
                        )
                    )
                    // Both ends of the range use the YMD picker format.
                    val start = costItem.costStartTime.toFormat(TimeMode.YMD)
                    val end = costItem.costEndTime.toFormat(TimeMode.YMD)
                    val buffer = StringBuffer(start)
                    // append returns the same StringBuffer, so the let yields "start 至 end" as one
                    // buffer before styling.
                    val costRange = buffer.let { it ->
                        it.append(" 至 ")
                        it.append(end)
                    }.createColoredText(viewCost.itemHeight)
                    sb.append(costRange)
                    sb.append("\n")
                    sb.append("费用类型：".createColoredText(viewCost.itemSpacing))
                    sb.append(costItem.costType.nullToDash().createColoredText(viewCost.itemHeight))
                    sb.append("\n")

                    sb.append("费用状态：".createColoredText(viewCost.itemSpacing))
                    // Status 0, 1 and 2 map to fixed labels; any other value shows the unknown
                    // label.
                    sb.append(when(costItem.status){
                        0 ->{"未报销"}
                        1 ->{"报销中"}
                        2 ->{"已报销"}
                        else ->{"未知"}
                    }.toString().createColoredText(viewCost.itemHeight))
                    sb.append("\n")

                    sb.append("备注：".createColoredText(viewCost.itemSpacing))
                    sb.append(costItem.remark.nullToDash().createColoredText(viewCost.itemHeight))
                    sb.append("\n")

                    sb.append("金额：".createColoredText(viewCost.itemSpacing))
                    // The amount uses the same "0" fallback and money-symbol prefix as the
                    // parent's total.
                    val costAmount = costItem.money ?: "0"
                    val label = BasicApp.sApp.getString(R.string.money_symbol)
                    sb.append(
                        StringBuffer(label).append(
                            BigDecimal(costAmount).toFormatMoney()
                        ).createColoredText(viewCost.itemHeight)
                    )
                    it.text = sb
                }

                // The listener gets both the child view and its cost item, so a click acts on that
                // exact entry.
                viewCost.bind.contentLayout.setOnClickListener(CostItemClickListener(viewCost,costItem))
                viewService.bind.thirdLayout.addView(viewCost)
            }

            // The parent is attached only after all its child rows are added to its thirdLayout.
            activity.binding.detailsLayout.addView(viewService)
        }
    }
}
