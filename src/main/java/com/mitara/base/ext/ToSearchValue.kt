package com.mitara.base.ext

import java.math.BigDecimal

/** A search condition's value: a number as its plain text ("1200", never "1.2E+3"), anything else as it is. */
fun toSearchValue(value: Any?): Any? = if (value is BigDecimal) value.toPlainString() else value
