/*
 * Bundles a customer's id and name with optional contact data as one serializable object, with
 * customer info shown unless told otherwise.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class NewCustomerContactsARC(
        val customerId: String? = null,
        val customerName: String? = null,

        val data: CustomerContactsBean? = null,

        val showCustomerInfo: Boolean = true,//是否显示客户信息
) : Serializable
