/*
 * Groups attachment files under one key; both key and list may be null.
 */
package com.mitara.slms.bean

data class CostAnnex(
    val key: String?,//CostInfo中的key值为附件的key
    val files: List<FileBean>?
)
