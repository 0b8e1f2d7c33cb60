package app.popup.pick

import o0000OO.OooOOo.OooO0O0.OooOO0.OooO00o

/**
 * 先执行外部传入的 block，再统一打开配置中的标记。
 */
class DismissBlockLambda(val block: (OooO00o.() -> Unit)?) : (OooO00o) -> Unit {
    override fun invoke(state: OooO00o) {
        block?.invoke(state)
        // Set after block runs, so block cannot leave the flag false.
        state.OooO00o.OooOOOO = true
    }
}
