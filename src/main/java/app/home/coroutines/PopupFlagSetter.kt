package app.home.coroutines

import o0000OO.OooOOo.OooO0O0.OooOO0.OooO00o

/**
 * A stateless object, so one instance is shared by every popup that uses it.
 */
object PopupFlagSetter : Function1<OooO00o, Unit> {
    override fun invoke(p: OooO00o) {
        p.OooO00o.OooOOOO = true
    }
}
