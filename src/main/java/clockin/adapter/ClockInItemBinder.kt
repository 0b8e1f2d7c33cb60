/*
 * Binds one clock-in record to a list row. The record's status code picks the row icon, the
 * customer name fills the title, and a spannable body lists the code, service type, plan period
 * and address in separate label and value colors. Tapping the card opens that record.
 */
package clockin.adapter

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.color
import com.mitara.base.ext.formatTime as toDateTime
import app.image2.nullToDash
import com.mitara.base.ext.color as setTextStyle
import app.time.picker.PickerMode
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.ClockInBean
import com.mitara.slms.databinding.ItemClockInBinding
import com.mitara.slms.ui.order.workOrder.clockIn.list.ClockInListActivity

class ClockInItemBinder : BindingItem<ItemClockInBinding, ClockInBean>() {

    /**
     * Resolved lazily, so each color is looked up only once per binder instance, on the first
     * bind.
     */
    private val valueColor by lazy {
        color(R.color.col_0B1A32)
    }

    private val labelColor by lazy {
        color(R.color.col_82899a)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_clock_in
    }

    override fun createBinding(itemView: View): ItemClockInBinding {
        return ItemClockInBinding.bind(itemView)
    }

    override fun onBindItem(binding: ItemClockInBinding, item: ClockInBean, position: Int) {
        // A status code that matches no filter is shown with the icon of ALL
        val type = when (item.clockInStatus) {
            ClockInListActivity.Filter.NOT_CHECKED_IN.type -> ClockInListActivity.Filter.NOT_CHECKED_IN
            ClockInListActivity.Filter.SIGN_IN.type -> ClockInListActivity.Filter.SIGN_IN
            ClockInListActivity.Filter.SIGN_OFF.type -> ClockInListActivity.Filter.SIGN_OFF
            else -> ClockInListActivity.Filter.ALL
        }
        binding.apply {
            icon.setImageResource(type.icon)
            tvTitle.text = item.customerName
            with(SpannableStringBuilder()) {
                // Each label and value pair ends with a newline except the last one, so the body
                // has four lines.
                append("工单编号：".setTextStyle(labelColor))
                append(item.code.nullToDash().setTextStyle(valueColor))
                append("\n")
                append("服务类型：".setTextStyle(labelColor))
                append(item.serviceType.nullToDash().setTextStyle(valueColor))
                append("\n")
                append("计划时间：".setTextStyle(labelColor))
                // The period counts as unset only when both times are 0. If just one is 0, both
                // are still formatted as dates, and the unset case uses the nullToDash placeholder
                // with no value color.
                if (item.planStartTime == 0L && item.planEndTime == 0L) {
                    append("".nullToDash())
                } else {
                    append(item.planStartTime.toDateTime(PickerMode.YMD).nullToDash().setTextStyle(valueColor))
                    append(" 至 ".setTextStyle(valueColor))
                    append(item.planEndTime.toDateTime(PickerMode.YMD).nullToDash().setTextStyle(valueColor))
                }
                append("\n")
                append("服务地址：".setTextStyle(labelColor))
                append(item.serviceAddress.nullToDash().setTextStyle(valueColor))
                // The builder is assigned only after all four lines are appended, so the text view
                // gets the complete spannable.
                tv.text = this
            }
        }
        // A new listener is made on every bind and captures the current item, so a recycled row
        // opens the record it now shows.
        binding.card.setOnClickListener(ClockInOpenListener(item))
    }
}
