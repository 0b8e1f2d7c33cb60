package app.popup.more.listener

import o0000OO.OooOOo.OooO0O0.OooOO0

/**
 * 弹窗构建回调, 打开构建参数中的开关
 */
object PopupFlagSetter : Function1<OooOO0.OooO00o, Unit> {
    override fun invoke(pop: OooOO0.OooO00o) {
        // This sets the same flag as ShowMorePopOffsetAdjuster, but adds no landscape offset.
        pop.OooO00o.OooOOOO = true
    }
}
