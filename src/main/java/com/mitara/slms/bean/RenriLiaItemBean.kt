/*
 * Holds one entry of RenriLiaBean's videoInfos list: keys, URLs and title, all nullable.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class RenriLiaItemBean(
    val appKey: String?,
    val code: String?,
    val id: String?,
    val imageUrl: String?,
    val extendedUrl: String?,
    val secret: String?,
    val title: String?
) : Serializable {
}
