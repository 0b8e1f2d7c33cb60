package app.image2

import android.view.View
import com.mitara.base.ext.showToast

/** show and isShowing in the other forms their callers use. */

fun show(view: View, b: Boolean) = view.show(b)

/** A text shown as a toast. */
fun CharSequence?.show() = showToast(this)

val View.isShowing: Boolean get() = isShowing()

fun nullToDash(text: String?): String = text.nullToDash()
