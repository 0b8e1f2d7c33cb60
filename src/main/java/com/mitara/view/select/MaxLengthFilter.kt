/*
 * Caps the text at length characters by passing length to InputFilter.LengthFilter.
 */
package com.mitara.view.select

import android.text.InputFilter

internal class MaxLengthFilter(max: Int, length: Int) : InputFilter.LengthFilter(length)
