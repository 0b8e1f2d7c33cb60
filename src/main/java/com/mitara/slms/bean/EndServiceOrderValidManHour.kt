/*
 * Serializable pairing of an id with its hours; hours are a non-null BigDecimal, while the id may
 * be null.
 */
package com.mitara.slms.bean

import java.io.Serializable
import java.math.BigDecimal

data class EndServiceOrderValidManHour(
    val id: String?,
    val working_hours: BigDecimal
) : Serializable
