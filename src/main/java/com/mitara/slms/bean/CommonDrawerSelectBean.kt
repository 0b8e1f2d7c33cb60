package com.mitara.slms.bean

//带选择状态的抽屉选项实体类
data class CommonDrawerSelectBean(val name: String?, val id: Any?): BaseSelect()
