/*
 * Holds one row of a customer's list with its follower, amount and expected deal time, and maps
 * its numeric status to a drawable for display.
 */
package com.mitara.slms.bean

import androidx.annotation.DrawableRes
import com.mitara.slms.R

/**
 * 客户的商机列表
 */
data class MelsaTroBean(
    val id: String?,
    val title: String?,
    val type: String?,
    val customer: String?,
    val follower: String?,
    val followerObj: PeopleBean?,
    val amount: String?,
    val status: Int,
    val expectedDealTime: Long
) {

    @DrawableRes
    fun getStatusImg(): Int {
        // Defaults to the status 1 image, so any status outside 1 to 9, such as 0, still gets that
        // image.
        var res = R.drawable.business_quote
        when (status) {
            1 -> res = R.drawable.business_quote
            2 -> res = R.drawable.business_trial
            3 -> res = R.drawable.business_plan
            4 -> res = R.drawable.business_discount
            5 -> res = R.drawable.business_negotiate
            6 -> res = R.drawable.business_bid
            7 -> res = R.drawable.business_won
            8 -> res = R.drawable.business_failed
            9 -> res = R.drawable.business_abandon
        }
        return res
    }
}
