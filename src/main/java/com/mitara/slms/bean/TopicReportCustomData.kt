/*
 * Report data of a signature and custom fields, both defaulting to null.
 */
package com.mitara.slms.bean

data class TopicReportCustomData(
    var signature: String? = null,      //签名
    var fields: List<CustomField>? = null       //自定义内容
)
