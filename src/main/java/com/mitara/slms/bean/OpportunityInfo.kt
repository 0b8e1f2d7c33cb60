/*
 * Describes a sales opportunity that can be passed around as Serializable and maps its sale stage
 * to a stage background image.
 */
package com.mitara.slms.bean

import com.mitara.slms.R
import java.io.Serializable

data class OpportunityInfo(
    val id: String?,
    val title: String?,
    val customerId: String?,
    val customerName: String?,
    val saleState: Int, //阶段 1-9
    val type: String?,
    val followerObj: ReportPerson?,
    val expectedFinishTime:Long,
) : Serializable {
    // 按阶段返回状态背景图，未知阶段用第 1 阶段的图
    fun getStatusImg():Int {
        // Stages 2 through 9 each have their own branch, and stage 1 has none, so it is reached
        // only through else.
        return when(saleState){
            9-> R.mipmap.bg_state_9
            8-> R.mipmap.bg_state_8
            7-> R.mipmap.bg_state_7
            6-> R.mipmap.bg_state_6
            5-> R.mipmap.bg_state_5
            4-> R.mipmap.bg_state_4
            3-> R.mipmap.bg_state_3
            2-> R.mipmap.bg_state_2
            else->R.mipmap.bg_state_1
        }
    }

}
