/*
 * Shows the bottom divider and button bar of a service order item only when at least one of its
 * four action buttons is visible.
 */
package app.serviceorder.detail.binding

import android.view.View
import androidx.core.view.isVisible
import app.order.cost.listener.ServiceOrderItemBinder
import com.mitara.base.ext.UiUtils as ViewVisibilityUtil
import com.mitara.slms.databinding.ItemServiceOrderBinding

/** 任一按钮可见时显示底部分隔线与按钮栏，否则隐藏。 */
class ButtonVisibilityBinder(
    private val binder: ServiceOrderItemBinder,
    private val bind: ItemServiceOrderBinding
) : () -> Unit {
    override fun invoke() {
        val views = arrayOf<View>(
            bind.tvBtn, bind.tvRobBtn, bind.tvSendOrderBtn, bind.tvTurnOrderBtn
        )
        // Visibility is read when this runs, so it must run after the buttons are shown or hidden.
        // For example, if only tvRobBtn is VISIBLE, both views are shown; if all four are GONE or
        // INVISIBLE, both are hidden.
        var isVisible = false
        for (view in views) {
            if (view.isVisible) {
                isVisible = true
                break
            }
        }
        ViewVisibilityUtil.setVisible(bind.vLienBottom, isVisible)
        ViewVisibilityUtil.setVisible(bind.linearLayoutButton, isVisible)
    }
}
