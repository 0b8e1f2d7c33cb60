/*
 * Holds send-order settings; only the assign flag is mutable, every other field is fixed.
 */
package com.mitara.slms.bean

data class SendOrderConfig(
    val dispose_type: List<DisposeType>,
    val service_type: List<String>,
    val grab_order_type: Int,
    var assign: Boolean,
) {
    data class DisposeType(
        val name: String,
        val type: Int
    )
}
