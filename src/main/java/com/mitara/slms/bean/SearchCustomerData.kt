/*
 * Mutable searched-customer record nesting a location and a contact, extending BaseSelect.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; grab_order starts true.
 */
data class SearchCustomerData(
        var area: String? = null,
        var code: String? = null,
        var name: String? = null,
        var logo: String? = null,
        var address: SearchCustomerLocation? = null,
        var contact: SearchCustomerContact? = null,
        var grab_order: Boolean = true,
        var id: String? = null,
        var app_id: String? = null
) : BaseSelect(), Serializable
