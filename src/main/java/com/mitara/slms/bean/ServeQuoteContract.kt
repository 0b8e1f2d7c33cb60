/*
 * Carries one service quote contract with its customer, tax, payment, contact and item data, with
 * most text fields nullable; being Serializable lets it be passed whole.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Defaults apply only when a constructor call omits them: the expiration unit falls back to "天"
 * and the item list to empty, but an explicit null still gets through.
 */
data class ServeQuoteContract(
    val id: String?,
    val business_warn_id: String?,
    val pdf_url: String?,
    val qr_url: String?,
    val qr_text: String?,
    val title: String?,
    val code: String?,
    val address: String?,
    val expiration_date: String?,
    val expiration_date_unit: String? = "天",
    val tax: Boolean,
    val remark: String?,
    val content: String?,
    val customer_contact: String?,
    val tax_id: String?,
    val pay_way: String?,
    val bank: String?,
    val customer_tel: String?,
    val customer_address: String?,
    val tel: String?,
    val customer_name: String?,
    val invoice: String?,
    val time: Long,
    val account: String?,
    val fax: String?,
    val accessory_tax: String?,
    val service_tax: String?,
    val item: List<ServeQuoteContractItem>? = emptyList(),
) : Serializable
