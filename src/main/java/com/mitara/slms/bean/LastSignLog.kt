/*
 * Records one sign-log entry, in which only meter has no default value.
 */
package com.mitara.slms.bean

data class LastSignLog(val meter:Int, val work_order_code: String? = null, var create_time:Long = 0,var sign_address:String? = null,
var type:Int = 0, val range:Int = 0,var remark:String? = null,var image:String? = null,var id:String? = null,val event:String? = null,val dis:String? = null){
    fun isReissue():Boolean{
        // The match is exact and case-sensitive, and a null event gives false.
        return event == "reissue"
    }
}
