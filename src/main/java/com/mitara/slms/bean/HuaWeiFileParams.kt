/*
 * Nine nullable strings: content type, key id, authorization, date, key, policy, signature, url
 * and file_url.
 */
package com.mitara.slms.bean

data class HuaWeiFileParams(
    val content_type: String?,
    val access_key_id: String?,
    val header_authorization: String?,
    val header_date: String?,
    val key: String?,
    val policy: String?,
    val signature: String?,
    val url: String?,
    val file_url: String?
)
