package app.util.text

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** The mark after a person whose status is 1 (left the company): a grey "离职" label. */
fun newIconSpan(): CharSequence = SpannableString(" 离职").apply {
    setSpan(ForegroundColorSpan(Color.GRAY), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
