/*
 * Wraps one optional, mutable remark string that is null by default.
 */
package com.mitara.slms.bean

data class DCRemarkData(
    var remark: String? = null
)
