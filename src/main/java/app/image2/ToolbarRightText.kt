package app.image2

import android.content.Context
import android.view.View

/** The toolbar's right text built in this context (buildToolbarRightText). */
fun Context.buildToolbarRightText(text: CharSequence, onClick: ((View) -> Unit)? = null) = buildToolbarRightText(this, text, onClick)
