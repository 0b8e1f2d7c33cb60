package com.mitara.slms.bean

import java.io.Serializable

/**
 * Desc:
 * 客户联系人
 */
data class CustomerContactsBean(val id: String? = null,
                                val dept: String? = null,
                                val job: String? = null,
                                val sex: Int = 0,
                                val phone: String? = null,
                                val we_chat_number: String? = null,
                                val qq_number: String? = null,
                                val name: String? = null,
                                val email: String? = null,
                                val address: String? = null,
                                val addressLat: String? = null,
                                val addressLng: String? = null,
                                val default_contact: Boolean = false
) :BaseSelect(), Serializable
