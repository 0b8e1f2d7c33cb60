package com.mitara.slms.bean

//模型种类 数据对象
data class DCModelCategoryData (
        //缺陷录入模型类型集合信息
        var list: List<ModelCategory>? = null
) {
}
