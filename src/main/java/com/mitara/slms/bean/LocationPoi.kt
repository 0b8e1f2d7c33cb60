/*
 * Nullable point-of-interest fields plus nested point, parent and address beans;
 * nameSpannableString alone is mutable, so styled name text can be set after construction.
 */
package com.mitara.slms.bean

import android.text.SpannableString

data class LocationPoi(
    val zip:String?,
    val uid: String?,
    val distance: String?,
    val poiType: String?,
    val name: String?,
    val tel: String?,
    val parent_poi: ParentPoi?,
    val tag: String?,
    val addr: String?,
    val cp: String?,
    val point: LocationPoiPoint?,
    val address_component: AddressComponent?,
    val direction: String?,
    var nameSpannableString: SpannableString?,
) : BaseSelect()
