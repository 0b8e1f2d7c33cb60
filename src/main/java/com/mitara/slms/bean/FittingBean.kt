/*
 * Describes one fitting line with price, quantity, stock and flag fields, and is Serializable so
 * an instance can travel whole. New instances default to unit price zero, count one and total
 * zero, and total is not derived from the other two here.
 */
package com.mitara.slms.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Generated equals and hashCode cover every constructor field, mutable ones included, and
 * BigDecimal compares scale, so 0 and 0.00 differ.
 */
data class FittingBean(
    var unit: String? = null,
    var unitPrice: BigDecimal = BigDecimal.valueOf(0),
    var count: BigDecimal = BigDecimal.valueOf(1),
    var total: BigDecimal = BigDecimal.valueOf(0),
    val id: String = "",
    var code: String? = null,
    val image: String? = null,
    val display_price: String? = null,
    val inventory: String? = null,
    val bottom_price: String? = null,
    val quick_wear: Boolean = false,
    val life_time: String? = null,
    val min_inventory: String? = null,
    val base_price: String? = null,
    val brand: String? = null,
    val provider: String? = null,
    val operator: String? = null,
    val name: String? = null,
    val model_number: String? = null,
    val accessory_id: String? = null,
    val control_no: String? = null,
    var free: Boolean = false,
    var sign: Boolean = false,
    var employ: Boolean = false,
    var subscription: Boolean = false,
    var balance_payment: Boolean = false,
    var cancel: Int = 0,
    val current_accessory_id: String? = null,
    val current_code: String? = null
) : BaseSelect(), Serializable
