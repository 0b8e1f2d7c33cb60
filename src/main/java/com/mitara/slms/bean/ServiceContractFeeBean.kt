/*
 * Mutable, serializable fee row; type defaults to 0, index to -1, and all text fields to null.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ServiceContractFeeBean(
    var type: Int = 0,
    var index: Int = -1,
    var item: String? = null,
    var unit: String? = null,
    var unitPrice: String? = null,
    var count: String? = null,
    var total: String? = null
) : Serializable
