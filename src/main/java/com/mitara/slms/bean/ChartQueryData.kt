/*
 * Pairs a nullable message with a flag for whether data came back.
 */
package com.mitara.slms.bean

data class ChartQueryData(
    val msg: String?,
    val hasData: Boolean
)
{
    override fun toString(): String {
        return "ChartQueryData(msg=$msg, hasData=$hasData)"
    }

}
