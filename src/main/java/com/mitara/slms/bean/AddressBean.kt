package com.mitara.slms.bean

/**
 * 地址信息
 */
data class AddressBean(
    // 国家
    var country: String? = null,

    // 省份
    var province: String? = null,

    // 市
    var city: String? = null,

    // 区县
    var district: String? = null,

    // 详细地址
    var address: String? = null,

    // 经度、纬度
    var lng: String? = null,
    var lat: String? = null,
)
