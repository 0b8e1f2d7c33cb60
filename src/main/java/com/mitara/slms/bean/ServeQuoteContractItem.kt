/*
 * Groups one contract item's detail rows under a type, with two display flags.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ServeQuoteContractItem(
    val type: String?,
    val display_item: Boolean,
    val display_model: Boolean,
    val item_detail: List<ServeQuoteContractItemDetail>? = emptyList(),
) : Serializable
