package app.client.base.core.util.internal

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** Small list and number helpers of the custom-form screens. */
object CommonHelpers {

    fun <T> listOfSingle(item: T): List<T> = listOf(item)

    /**
     * The number as text: rounded half-up to precision digits (as many as it has, up to
     * maxFractionDigits, when precision is -1), digits grouped by groupingSize (none when 0 or
     * less), trailing zeros dropped when stripZeros.
     */
    fun formatNumber(
        value: BigDecimal,
        stripZeros: Boolean,
        precision: Int,
        groupingSize: Int,
        forceSign: Boolean,
        maxFractionDigits: Int
    ): String {
        val format = DecimalFormat()
        format.roundingMode = RoundingMode.HALF_UP
        format.isGroupingUsed = groupingSize > 0
        if (groupingSize > 0) format.groupingSize = groupingSize
        val digits = if (precision < 0) minOf(value.stripTrailingZeros().scale().coerceAtLeast(0), maxFractionDigits) else precision
        format.maximumFractionDigits = digits
        format.minimumFractionDigits = if (stripZeros) 0 else digits
        if (forceSign) format.positivePrefix = "+"
        return format.format(value)
    }
}
