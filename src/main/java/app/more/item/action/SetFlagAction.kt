/*
 * Holds a function value that sets the flag on the given object's state to true.
 */
package app.more.item.action

import com.lxj.xpopup.XPopup.Builder as FormState

val setFlagAction: (FormState) -> Unit = { p ->
    p.state.flag = true
}
