/*
 * Holds one customer record with a nested address and contact; the record and both nested classes
 * implement Serializable, so a whole instance can go through Java serialization.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class CustomerSearchResult(
    var area: String? = null,
    var code: String? = null,
    var name: String? = null,
    var logo: String? = null,
    var address: Location? = null,
    var contact: Contact? = null,
    var grab_order: Boolean = true,
    var id: String? = null,
    var app_id: String? = null,
    var text: CharSequence? = null,
) : BaseSelect(), Serializable {

    data class Location(
        val country: String?,
        val detail_address: String?,
        val address: String?,
        val province: String?,
        val city: String?,
        val district: String?,
        val lng: String?,
        val lat: String?,
        val id: String? = null
    ) : Serializable

    data class Contact(
        val name: String?,//联系人
        val phone: String?//联系人电话
    ) : Serializable

}
