package app.order.workorder.action

import com.lxj.xpopup.XPopup

object EnableFlagAction : Function1<Any, Unit> {
    override fun invoke(state: Any) {
        // Any state other than XPopup.Builder throws ClassCastException here.
        val result = state as XPopup.Builder
        result.popupInfo.isDestroyOnDismiss = true
    }
}
