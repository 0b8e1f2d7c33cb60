package com.mitara.slms.bean

/**
 * Every field is nullable, including the workOrders list.
 */
data class TransferOrderData(
    val code: String?,      //转单编号
    val contact: String?,       //报事人姓名
    val contactPhone: String?,      //报事人电话
    val customerId: String?,        //报事人id
    val customerName: String?,      //报事人名称
    val workOrders: List<WorkOrders>?     //工单列表
){
    /**
     * A single processor plus a separate, possibly null list of assistants.
     */
    data class WorkOrders(
        val code: String?,              //工单编号
        val id: String?,                //工单id
        val assistants: List<Staff>?,   //协助人
        val processor: Staff?,          //处理人
    )

    /**
     * status is mutable and part of equals and hashCode, so changing it alters equality.
     */
    data class Staff(
        var status: Int = 0,
        val head: String?,         //头像
        val name: String?,         //姓名
        val phone: String?,        //手机号码
        val uid: String?           //用户id
    )
}
