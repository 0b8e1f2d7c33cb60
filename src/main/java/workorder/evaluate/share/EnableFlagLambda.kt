package workorder.evaluate.share

import com.lxj.xpopup.XPopup
import kotlin.jvm.internal.Lambda

/** Switches on the enabled flag of the given state's options. */
object EnableFlagLambda : Lambda<Unit>(1), (XPopup.Builder) -> Unit {

    /**
     * Mutates the state's options in place and returns nothing.
     */
    override fun invoke(state: XPopup.Builder) {
        val opts = state.popupInfo
        opts.isDestroyOnDismiss = true
    }
}
