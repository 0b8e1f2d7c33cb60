/*
 * Reason, method and attached files of an entry; files defaults to empty.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class HasProcessingResultsInfo(
    val reason: String?,         //操作原因
    val method: String?,        //处理方法
    val files: List<FileBean>? = emptyList()
) :  Serializable
