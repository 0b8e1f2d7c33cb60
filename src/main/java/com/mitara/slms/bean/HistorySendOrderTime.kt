/*
 * Holds two Long time values, expFTime and expPrsTime, compared by value.
 */
package com.mitara.slms.bean

data class HistorySendOrderTime(
    val expFTime: Long,
    val expPrsTime: Long
)
