package o0000OO0.OooO00o.OooO00o.OooO00o

import android.graphics.drawable.GradientDrawable
import android.view.View

/** The shape background of a view: its GradientDrawable, set as the background first when it has none. */
object OooO00o {
    @JvmStatic
    fun OoooO(view: View): GradientDrawable =
        view.background as? GradientDrawable ?: GradientDrawable().also { view.background = it }
}
