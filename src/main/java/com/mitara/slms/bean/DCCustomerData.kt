/*
 * Mutable holder of an isAppId flag and an optional CustomerBean list, which default to false and
 * null.
 */
package com.mitara.slms.bean

data class DCCustomerData(
        var isAppId: Boolean = false,
        var customerValue: List<CustomerBean>? = null
)
