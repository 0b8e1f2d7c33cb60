/*
 * Pairs one nullable key with one nullable value.
 */
package com.mitara.slms.bean

data class FittingsShowData(
    val key: String?,
    val value: String?,
)
