package app.approval.backnode

import o0000OO.OooOOo.OooO0O0.OooOO0

/**
 * Only ever sets the flag and never clears it, so repeated calls are harmless.
 */
val ActionFlagSetter: (OooOO0.OooO00o) -> Unit = {
    it.OooO00o.OooOOOO = true
}
