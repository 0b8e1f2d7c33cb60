/*
 * Serializable record of one fitting part, carrying pricing, stock, source and model details,
 * nearly all optional.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments; prices and
 * inventory counts are strings, and equals and hashCode use only these constructor properties, not
 * anything inherited from BaseSelect.
 */
data class MbomFittingBean(
    val needs: String? = null,
    val new: Boolean = false,
    val image: String? = null,
    val code: String? = null,
    val display_price: String? = null,
    val part: String? = null,
    val lifetime: String? = null,
    val source: String? = null,
    val type: String? = null,
    val warehouse: String? = null,
    val inventory: String? = null,
    val bottom_price: String? = null,
    val quick_wear: Boolean = false,
    val unit: String? = null,
    val replace_size: String? = null,
    val min_inventory: String? = null,
    val name: String? = null,
    val base_price: String? = null,
    val id: String? = null,
    val model_number: String? = null,
    val brand: String? = null,
    val accessory_id: String? = null,
    val equipment_model_nos: List<Any>? = emptyList(),
    val status: String? = null
) : BaseSelect(), Serializable
