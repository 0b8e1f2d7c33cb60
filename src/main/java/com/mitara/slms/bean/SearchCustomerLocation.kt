/*
 * Serializable customer address parts; all are nullable, and only id may be omitted.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class SearchCustomerLocation(
        val country: String?,
        val address: String?,
        val province: String?,
        val city: String?,
        val district: String?,
        val id: String? = null

) : Serializable
