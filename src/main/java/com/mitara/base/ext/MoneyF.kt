package com.mitara.base.ext

import java.math.BigDecimal

/** A money amount as text with thousands separators and two decimals: 1234.5 gives "1,234.50". */
fun BigDecimal.moneyF(): String = formatDecimal(true, 2, 2, false)
