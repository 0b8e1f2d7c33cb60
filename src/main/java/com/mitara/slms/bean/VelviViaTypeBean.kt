/*
 * Wraps a list of types; a null list differs from an empty one.
 */
package com.mitara.slms.bean

data class VelviViaTypeBean(
        val type_list: List<VelviViaType>?
)
