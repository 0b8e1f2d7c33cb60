package app.order.processing.type

import androidx.annotation.DrawableRes

/**
 *  状态：1待接单，2处理中，3待确认，5已完成(待结案,已结案)，6已取消
 */
enum class OrderStatus(private val text: String, val status: Int, @DrawableRes val icon: Int) {
    PENDING_ORDER("待接单", 1, 2131165695),
    PROCESSING("处理中", 2, 2131165692),
    TO_BE_CONFIRMED("待确认", 3, 2131165694),
    /**
     * Code 4 has no entry; 5 covers both awaiting-closure and closed orders.
     */
    COMPLETED("已完成(待结案,已结案)", 5, 2131165477),
    CANCELLED("已取消", 6, 2131165691);

    companion object
}
