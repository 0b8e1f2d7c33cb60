package com.mitara.slms.bean

import com.mitara.base.ext.fromJson
import com.mitara.base.ext.toJson

data class WorkOrderModuleCodes(
    // 流转记录
    var sales_service_work_order_process:Boolean = false,
    // 评论
    var sales_service_work_order_comments:Boolean = false,
//    备件
    var sales_service_work_order_accessory:Boolean = false,
//    费用
    var sales_service_work_order_cost:Boolean = false,
//    评分
    var sales_service_work_order_score:Boolean = false,
//    工单维修记录
    var sales_service_work_order_equipment_service_record:Boolean = false,
//最新签到
    var sales_service_work_order_record:Boolean = false
){
    companion object{
        // Each enabled module code becomes a true flag, then mapped onto the fields via JSON
        fun dataOf(list:List<String>?):WorkOrderModuleCodes{
            val map = hashMapOf<String,Boolean>()
            // A null or empty list leaves every flag false; a repeated code just sets the same key
            // again.
            list?.forEach {
                map[it] = true
            }
            // If parsing returns null, all flags fall back to false.
            return map.toJson.fromJson(WorkOrderModuleCodes::class.java)?: WorkOrderModuleCodes()

        }
    }

}
