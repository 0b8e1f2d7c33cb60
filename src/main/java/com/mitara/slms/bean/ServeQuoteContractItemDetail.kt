/*
 * Holds one quoted contract line item, every value kept as a nullable, serializable string.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ServeQuoteContractItemDetail(
    val unit: String?,
    val quantity: String?,
    val name: String?,
    val code: String?,
    val model_no: String?,
    val unit_price: String?,
    val tax_rate: String?
) : Serializable
