package app.order.processing.type

import androidx.annotation.DrawableRes

/**
 *  状态：1处理中，2待确认，3已退回，4已完成，5已取消
 */
enum class RepairStatus(val text: String, val status: Int, @DrawableRes val icon: Int) {
    /**
     * Codes differ from OrderStatus, where the same names map to other numbers.
     */
    PROCESSING("处理中", 1, 2131165718), // 处理中
    TO_BE_CONFIRMED("待确认", 2, 2131165720), // 待确认
    RETURNED("已退回", 3, 2131165719), // 已退回
    COMPLETED("已完成", 4, 2131165715), // 已完成
    CANCELLED("已取消", 5, 2131165714); // 已取消

    companion object
}
