/*
 * Maps repair status codes 1 to 5 to display text and a drawable. Unlike OrderStatus, text is
 * public and the codes differ: COMPLETED is 4 here but 5 there.
 */
package app.order.processing.type

import androidx.annotation.DrawableRes
import com.mitara.slms.R

/**
 *  状态：1处理中，2待确认，3已退回，4已完成，5已取消
 */
enum class RepairStatus(val text: String, val status: Int, @DrawableRes val icon: Int) {
    PROCESSING("处理中", 1, R.drawable.ic_order_status_processing), // 处理中
    TO_BE_CONFIRMED("待确认", 2, R.drawable.ic_order_status_to_be_confirmed), // 待确认
    RETURNED("已退回", 3, R.drawable.ic_order_status_returned), // 已退回
    COMPLETED("已完成", 4, R.drawable.ic_order_status_completed), // 已完成
    CANCELLED("已取消", 5, R.drawable.ic_order_status_cancelled); // 已取消

    companion object
}
