package app.order.workorder.action

import com.lxj.xpopup.XPopup.Builder as FormState

object EnableFlagAction : Function1<Any, Unit> {
    override fun invoke(state: Any) {
        // Any state other than FormState throws ClassCastException here.
        val result = state as FormState
        result.popupInfo.isDestroyOnDismiss = true
    }
}
