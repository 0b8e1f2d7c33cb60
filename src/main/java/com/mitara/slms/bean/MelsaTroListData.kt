package com.mitara.slms.bean

/**
 * 商机列表数据
 */
data class MelsaTroListData(
    val id: String?,
    val title: String?,
    val customerName: String?,
    val area:String?,
    //商机阶段（1:报价  2：试用  3：详案  4：折扣  5：洽谈/合同  6：中标/迁单  7：赢单  8：失败  9：放弃）
    val saleState: Int,
    val expectedFinishTime: Long,
    val remark: String?,
    val follower: String?,//跟进人id
    val followerObj: PeopleBean?,//跟进人信息
    val createdTime: Long,
    val updateTime: Long,
    val type: String?,//销售类型（1：代理  2：自销  3：寄卖）
    val customerId: String?,
    val createUid: String?,
    val updateUid: String?,
    val expectedSalePrice: String?,//预计销售金额
    val expectedSalePriceStr: String?//预计销售金额
)
