/*
 * Serializable map pick whose address is fixed while latitude and longitude stay reassignable
 * strings.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class MapSelectionBean (val address:String? = null,
                             var latitude:String? = null,
                             var longitude:String? = null
)
    :Serializable
