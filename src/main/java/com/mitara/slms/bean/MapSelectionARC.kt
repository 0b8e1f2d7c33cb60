/*
 * Serializable, immutable holder for a searched address with latitude and longitude kept as
 * strings.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class MapSelectionARC(val searchAddress: String?,val latitude:String?,val longitude:String?)
    :Serializable
