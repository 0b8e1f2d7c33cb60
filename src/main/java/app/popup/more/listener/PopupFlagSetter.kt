/*
 * Builder callback that marks the built popup to be destroyed once dismissed.
 */
package app.popup.more.listener

import com.lxj.xpopup.XPopup

/**
 * 弹窗构建回调, 打开构建参数中的开关
 */
object PopupFlagSetter : Function1<XPopup.Builder, Unit> {
    override fun invoke(pop: XPopup.Builder) {
        pop.popupInfo.isDestroyOnDismiss = true
    }
}
