/*
 * Nullable contact name and phone, serializable inside SearchCustomerData.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class SearchCustomerContact(val name: String?, val phone: String?) : Serializable
