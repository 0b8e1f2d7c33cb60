/*
 * Runnable that reports the clicked button to its popup with index 0.
 */
package app.popup.more.listener

/**
 * 把按钮点击转发给弹窗的按钮回调
 * @param owner 按钮点击事件
 */
class ShowPopRunnable(
    val owner: MoreIconButtonClickAction,
) : Runnable {

    override fun run() {
        owner.pop.onButtonClick(owner.item, 0)
    }
}
