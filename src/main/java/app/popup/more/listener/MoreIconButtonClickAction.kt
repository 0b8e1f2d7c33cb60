package app.popup.more.listener

import android.view.View
import com.mitara.slms.bean.MoreIconButton
import com.mitara.slms.popup.more.MoreIconButtonPop

/**
 * 更多按钮弹窗中按钮的点击事件
 * @param pop 所属弹窗
 * @param item 被点击的按钮
 */
class MoreIconButtonClickAction(
    val pop: MoreIconButtonPop, val item: MoreIconButton
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // 先交给弹窗待执行的回调, 再调用弹窗处理
        pop.dismissWithRunnable = ShowPopRunnable( this)
        // Each click stores a new runnable, replacing whatever was stored before.
        pop.dismiss()
    }
}
