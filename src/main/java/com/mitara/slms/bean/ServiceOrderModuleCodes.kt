package com.mitara.slms.bean

import com.mitara.base.ext.JsonExt

data class ServiceOrderModuleCodes(
    // 新建/转单
    var sales_service_business_work_order: Boolean = false,
    // 新建/转合同
    var sales_service_business_contract: Boolean = false,
    // 新建领用/归还
    var sales_service_business_accessory: Boolean = false,
    // 完成
    var sales_service_business_close: Boolean = false,
    // 新建费用
    var sales_service_business_cost: Boolean = false,
    // 新建领用/归还单
    var sales_service_business_equipment_service_record: Boolean = false,
    // 新建服务记录
    var sales_service_business_record: Boolean = false

) {
    companion object {
        /**
         * Null or empty ops leaves every flag false, and duplicate codes collapse into one map
         * key.
         */
        fun dataOf(ops: List<String>?): ServiceOrderModuleCodes {
            val map = HashMap<String, Boolean>()
            ops?.forEach {
                map[it] = true
            }
            // Each granted code becomes a true flag, then the map is mapped onto the fields via JSON
            val s: String = JsonExt.toJson(map)
            // A null parse result falls back to the all-false defaults, so callers never receive
            // null.
            return JsonExt.fromJson(s, ServiceOrderModuleCodes::class.java) ?: ServiceOrderModuleCodes()
        }
    }
}
