/*
 * Serializable pair of an origin id and origin name, both null by default.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class CommentOrigin(
    var originId: String? = null,
    var originName: String? = null
): Serializable {
    /**
     * Each constant carries the lowercase string used as its origin name.
     */
    enum class Origin(val originName: String) {
        WORK_ORDER("work_order"),
        CUSTOMER("customer"),
        PLAN("plan"),
        OPPORTUNITY("opportunity")
    }
}
