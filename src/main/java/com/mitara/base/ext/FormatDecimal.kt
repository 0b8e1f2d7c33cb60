package com.mitara.base.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The number as text: with thousands separators when grouping, between minFractionDigits and
 * maxFractionDigits decimals, rounded up when roundUp, else half up (9 / 2 gives "4.5").
 */
fun BigDecimal.formatDecimal(grouping: Boolean, maxFractionDigits: Int, minFractionDigits: Int, roundUp: Boolean): String =
    DecimalFormat().apply {
        isGroupingUsed = grouping
        maximumFractionDigits = maxFractionDigits
        minimumFractionDigits = minFractionDigits
        roundingMode = if (roundUp) RoundingMode.UP else RoundingMode.HALF_UP
    }.format(this)
