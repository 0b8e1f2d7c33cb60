/*
 * Upload settings: a type string plus nullable HuaWei and Tencent parameter objects.
 */
package com.mitara.slms.bean

data class UploadFileParams(
    val type: String?,              //上传方式
    val params: HuaWeiFileParams?,
    val tencent_params: TencentFileParams?
)
