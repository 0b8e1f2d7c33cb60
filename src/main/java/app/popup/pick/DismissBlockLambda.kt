/*
 * Forces destroy-on-dismiss on each popup builder; the flag is set after the caller's block, so
 * that block cannot turn it off.
 */
package app.popup.pick

import com.lxj.xpopup.XPopup.Builder

/**
 * 先执行外部传入的 block，再统一打开配置中的标记。
 */
class DismissBlockLambda(val block: (Builder.() -> Unit)?) : (Builder) -> Unit {
    override fun invoke(state: Builder) {
        block?.invoke(state)
        state.popupInfo.isDestroyOnDismiss = true
    }
}
