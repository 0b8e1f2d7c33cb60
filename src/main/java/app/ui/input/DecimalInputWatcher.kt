/*
 * Limits an EditText to decimal input by rewriting its text as it changes. A leading dot clears
 * the field, and digits beyond maxDecimals are cut off, with -1 meaning no limit.
 */
package app.ui.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

abstract class DecimalInputWatcher constructor(
    private val editText: EditText,
    integerDigits: Int = -1,
    private val maxDecimals: Int = -1
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrEmpty() && s.indexOf(".") == 0) {
            editText.setText(null)
            return
        }
        // With maxDecimals 0, the text is cut at the dot, so "12.5" becomes "12".
        if (maxDecimals == 0 && !s.isNullOrEmpty() && s.contains(".")) {
            val newText = s.subSequence(0, s.indexOf(".") + maxDecimals).toString()
            editText.setText(newText)
            if (editText.isFocused) {
                editText.setSelection(newText.length)
            }
        }
        if (!s.isNullOrEmpty() && maxDecimals != -1 && s.contains(".")) {
            // Example: with maxDecimals 2, "3.14159" has 5 digits after the dot, which exceeds 2,
            // so "3.14" is kept. The cursor moves to the end only while the field is focused.
            if (s.length - 1 - s.indexOf(".") > maxDecimals) {
                val newText = s.subSequence(
                    0,
                    s.indexOf(".") + maxDecimals + 1
                ).toString()
                editText.setText(newText)
                if (editText.isFocused) {
                    editText.setSelection(newText.length)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
