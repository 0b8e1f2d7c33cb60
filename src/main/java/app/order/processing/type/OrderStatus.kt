/*
 * Maps each order status code to display text and a drawable. The codes are 1, 2, 3, 5 and 6, with
 * no entry for 4. Only status and icon are readable outside, since text is private.
 */
package app.order.processing.type

import androidx.annotation.DrawableRes
import com.mitara.slms.R

/**
 *  状态：1待接单，2处理中，3待确认，5已完成(待结案,已结案)，6已取消
 */
enum class OrderStatus(private val text: String, val status: Int, @DrawableRes val icon: Int) {
    PENDING_ORDER("待接单", 1, R.drawable.img_service_order_waiting_for_order),
    PROCESSING("处理中", 2, R.drawable.img_service_order_processing),
    TO_BE_CONFIRMED("待确认", 3, R.drawable.img_service_order_to_be_confirmed),
    COMPLETED("已完成(待结案,已结案)", 5, R.drawable.icon_service_order_completed),
    CANCELLED("已取消", 6, R.drawable.img_service_order_cancelled);

    companion object
}
