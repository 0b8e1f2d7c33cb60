/*
 * Mutable, serializable record of one accessory entry, as held in DorsaVelBean's accessory_list.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * count is 1 when omitted, every field can be reassigned after construction, and price_info, typed
 * Any?, accepts any value or null.
 */
data class DorsaVelFitting(
    var price_info: Any?,
    var code: String?,
    var image: String?,
    var count: Int = 1,
    var sign: Boolean,
    var employ: Boolean,
    var subscription: Boolean,
    var balance_payment: Boolean,
    var delete: Int,
    var operator: String?,
    var quick_wear: Boolean,
    var name: String?,
    var bw_accessor_id: String?,
    var model_number: String?,
    var free: Boolean,
    var control_no: String?
) : Serializable
