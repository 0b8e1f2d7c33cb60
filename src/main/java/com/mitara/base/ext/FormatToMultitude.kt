package com.mitara.base.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The number with decimalDigits fraction digits (half up; below 0 keeps its own scale), its integer
 * digits grouped by groupingSize with "," when that is above 0: 1234.5 (2, 3) gives "1,234.50".
 */
fun BigDecimal.formatToMultitude(decimalDigits: Int = -1, groupingSize: Int = 0): String {
    val scaled = if (decimalDigits >= 0) setScale(decimalDigits, RoundingMode.HALF_UP) else this
    val format = DecimalFormat("0", DecimalFormatSymbols(Locale.US))
    format.isGroupingUsed = groupingSize > 0
    if (groupingSize > 0) format.groupingSize = groupingSize
    format.minimumFractionDigits = scaled.scale().coerceAtLeast(0)
    format.maximumFractionDigits = scaled.scale().coerceAtLeast(0)
    return format.format(scaled)
}
