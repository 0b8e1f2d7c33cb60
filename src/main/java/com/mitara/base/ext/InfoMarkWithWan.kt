package com.mitara.base.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * An amount as text, in units of 万 (ten thousand) from 10000 up: 123456 gives "12.35万",
 * 9999.5 gives "9,999.5".
 */
fun BigDecimal.infoMarkWithWan(): String =
    if (abs() >= BigDecimal(10000)) "${divide(BigDecimal(10000), 2, RoundingMode.HALF_UP).formatDecimal(true, 2, 0, false)}万"
    else formatDecimal(true, 2, 0, false)
