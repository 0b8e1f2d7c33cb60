package com.mitara.slms.bean

/**
 * desc   : 报价合同
 */
data class ServiceLanraNixContract(
    var confirm: Boolean,   // 是否签字确认
    var business_warning_id: String?,  // 业务单据id（服务单id）
    var id: String?,    // 合同id
    // 补充信息
    var annex: List<ServiceLanraNixContractAnnex>?   // 客户上传的附件列表
) {
}
