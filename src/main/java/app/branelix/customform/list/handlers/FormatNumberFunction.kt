/*
 * Formats a numeric string with CommonHelpers.formatNumber, using the field's configured precision
 * or, when none is set, the value's own count of decimals; null or empty input goes through
 * nullToDash instead.
 */
package app.branelix.customform.list.handlers

import app.client.base.core.util.internal.CommonHelpers
import app.image2.nullToDash
import com.mitara.slms.bean.CustomForm
import java.math.BigDecimal

internal class FormatNumberFunction(
    private val dataValue: CustomForm.Data,
    private val groupingSize: Int
) : Function1<String?, Any> {
    override fun invoke(value: String?): String {
        return if (value.isNullOrEmpty()) {
            value.nullToDash()
        } else {
            var precision = (dataValue.precision ?: "-1").toInt()
            // Without a configured precision, keep as many decimals as the value has
            if (precision == -1 && value.contains(".")) {
                // For example "1.2300" gives precision 4, while "1.5E+3" becomes "1500" with no
                // fraction, so precision stays -1; non-numeric text makes BigDecimal throw.
                val numStr = BigDecimal(value).toPlainString()
                val strings = numStr.split(".").toTypedArray()
                precision = if (strings.size < 2) -1 else strings[1].length
            }
            val bigDecimal = BigDecimal(value)
            CommonHelpers.formatNumber(
                bigDecimal,
                false,
                precision,
                groupingSize,
                false,
                9
            )
        }
    }
}
