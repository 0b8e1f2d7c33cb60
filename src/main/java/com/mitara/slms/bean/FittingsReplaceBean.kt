/*
 * Carries one replacement part record, with supplier, stock, warranty, status and the equipment
 * model numbers it fits.
 */
package com.mitara.slms.bean

/**
 * As a plain class, its equality is by identity, and only id, model_number and brand have
 * defaults.
 */
class FittingsReplaceBean(
    val provider_phone: String?,
    var code: String?,
    val image_url: String?,
    val lifetime: String?,
    val source: String?,
    val type: String?,
    val warehouse: String?,
    val inventory: String?,
    val quick_wear: Boolean,
    val unit: String?,
    val replace_num: String?,
    val min_inventory: String?,
    val provider: String?,
    val name: String?,
    val warranty: Int,
    val id: String = "",
    val model_number: String? = null,
    val brand: String? = null,
    val equipment_model_nos: List<String>?,
    val status: Int,
)
