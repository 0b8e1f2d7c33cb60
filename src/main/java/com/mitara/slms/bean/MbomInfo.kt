/*
 * Holds one item's details, with prices and inventory figures typed as nullable strings rather
 * than numbers; quick_wear is the only non-null field.
 */
package com.mitara.slms.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Extends BaseSelect and is Serializable, so it can be passed wherever either type is expected;
 * all fields stay read-only once built.
 */
@Keep
data class MbomInfo(
    val base_price: String?,
    val bottom_price: String?,
    val brand: String?,
    val code: String?,
    val display_price: String?,
    val equipment_model_nos: List<String>?,
    val id: String?,
    val image: List<String>?,
    val inventory: String?,
    val lifetime: String?,
    val min_inventory: String?,
    val model_number: String?,
    val external_model_number: String?,
    val name: String?,
    val provider: String?,
    val provider_phone: String?,
    val quick_wear: Boolean,
    val remark: String?,
    val replace_id: List<String>?,
    val safe_inventory: String?,
    val source: String?,
    val status: String?,
    val type: String?,
    val unit: String?,
    val warranty: String?
) : BaseSelect(), Serializable
