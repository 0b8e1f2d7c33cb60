package com.mitara.slms.bean

import java.io.Serializable

/**
 * 开票信息
 */
data class BillingBean(
    val id:String?,
    val invoice:String?,
    val tax_id:String?,
    val address:String?,
    val tel:String?,
    val bank:String?,//开户银行
    val account:String?,//银行账户
    val is_default:Boolean) :Serializable
