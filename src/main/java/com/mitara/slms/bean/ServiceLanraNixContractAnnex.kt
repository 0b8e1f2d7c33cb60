/*
 * Immutable record of one uploaded attachment file: its id, upload time, uploader and URL.
 */
package com.mitara.slms.bean

data class ServiceLanraNixContractAnnex(
    val upload_time: Long,    // 上传时间
    val id: String,     // 文件id
    val upload_by: String?,
    val upload_by_company: String?,
    val url: String?
) {
}
