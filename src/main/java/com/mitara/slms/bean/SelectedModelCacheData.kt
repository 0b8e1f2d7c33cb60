package com.mitara.slms.bean

import java.io.Serializable

//选中的机型列表缓存数据
data class SelectedModelCacheData(
        val list: ArrayList<ModelBean>?
) : Serializable
