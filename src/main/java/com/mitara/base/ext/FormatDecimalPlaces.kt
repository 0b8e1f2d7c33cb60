package com.mitara.base.ext

import java.math.BigDecimal

/** The amount with thousands separators and two decimal places (1234.5 gives "1,234.50"). */
fun BigDecimal.formatDecimalPlaces(): String = formatDecimal(true, 2, 2, false)
