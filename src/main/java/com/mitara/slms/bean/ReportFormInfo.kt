/*
 * Immutable holder grouping three nullable ReportFormItem lists with a title, resume and flag; it
 * does not implement Serializable.
 */
package com.mitara.slms.bean

data class ReportFormInfo(
        val customer_datas: List<ReportFormItem>?,
        val collective_readable: Boolean,
        val post_datas: List<ReportFormItem>?,
        val business_datas: List<ReportFormItem>?,
        val title: String?,
        val resume: String?
)
