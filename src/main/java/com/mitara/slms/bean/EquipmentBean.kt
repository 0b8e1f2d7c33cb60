/*
 * Equipment record extending BaseSelect; every constructor parameter has a default, so it can be
 * built with no arguments.
 */
package com.mitara.slms.bean

/**
 * warrantyStatus defaults to 3 and the other numbers to 0; the generated equals, hashCode and copy
 * cover only these constructor properties, not BaseSelect state.
 */
data class EquipmentBean(var id: String? = null, var image: String? = null, var name: String? = null
                         , var code: String? = null, var modelNo: String? = null, var modelNoName: String? = null,
                         var purchaseTime: Long = 0, val customerName: String? = null,
                         var equipment_status:Int =0,
                         var warrantyStatus: Int = 3,
                         val propertyStatus: Int = 0,
                         val equipmentStatus: Int = 0) : BaseSelect() {

}
