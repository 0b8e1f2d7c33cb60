package com.mitara.slms.bean

/**
 * desc   : 保存生成的服务报告pdf
 */
data class ServiceReportPDF(
    val pdf_url: String?
) {
}
