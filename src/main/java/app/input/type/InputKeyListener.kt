package app.input.type

import android.text.method.NumberKeyListener
import android.widget.EditText

/** Key listener of a number field: digits, the decimal point and the minus sign. */
abstract class InputKeyListener(@Suppress("UNUSED_PARAMETER") editText: EditText) : NumberKeyListener() {
    override fun getAcceptedChars(): CharArray = ACCEPTED

    private companion object {
        val ACCEPTED = "0123456789.-".toCharArray()
    }
}
