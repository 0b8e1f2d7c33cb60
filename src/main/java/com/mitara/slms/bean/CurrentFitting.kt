/*
 * Describes one fitting; prices, inventory and sizes are held as nullable strings, and most fields
 * default to null.
 */
package com.mitara.slms.bean

data class CurrentFitting(
    var code:String?=null,
    val lifetime: String?=null,
    val accessory_id: String?=null,
    val source: String?=null,
    val type: String?=null,
    val inventory: String?=null,
    val quick_wear: Boolean=false,
    val min_inventory: String?=null,
    val replace_size: String?=null,
    val base_price: String?=null,
    val id: String="",
    val model_number: String?=null,
    val brand: String?=null,
    val image: String?=null,
    val display_price: String?=null,
    val bottom_price: String?=null,
    val unit:String?=null,
    val name: String?=null
)
