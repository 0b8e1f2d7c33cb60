package app.image2

import android.text.SpannableString
import androidx.annotation.ColorInt

/** The text in the given colour (setForegroundColor over the whole text, called with the text first). */
fun setForegroundColor(text: CharSequence, @ColorInt color: Int): SpannableString = text.setForegroundColor(color)
