package app.popup.more.listener

import android.view.View
import com.mitara.slms.bean.MoreItem

/**
 * 菜单项点击回调转发
 * @param owner 菜单项点击事件
 * @param view 被点击的视图
 * @param item 被点击的菜单项
 * @param position 菜单项的下标
 */
class MoreItemClickRunnable(
    val owner: MoreItemClickAction,
    val view: View,
    val item: MoreItem,
    val position: Int
) : Runnable {
    override fun run() {
        // The item listener is read when this runs, not when it is created.
        owner.pop.itemListener.onItemClick(view, item, position)
    }
}
