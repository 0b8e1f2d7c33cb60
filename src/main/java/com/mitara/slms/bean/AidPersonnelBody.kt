package com.mitara.slms.bean

import java.io.Serializable

/**
 * 类描述：协助人员项
 */
data class AidPersonnelBody(
    var id: String? = null,
    var uid: String? = null,
    var startTime:Long = 0L,
    var finishTime:Long = 0L
):Serializable
