package com.mitara.slms.bean

/**
 * File field data object; defaults are maxNum 10, videoNum 0, fileValue null.
 */
data class DCFileData (
        //是否显示个格式最大数量
        var showMaxCount: Boolean = true,
        //大小限制
        var fileLimitSize:String? = null,
        //限制录制视屏调用次数
        var videoNum: Int = 0,
        //最大限制 默认为10张
        var maxNum: Int = 10,

        //文件 使用的缺陷字段对象
        var fileValue: List<FileBean>? = null
) {
}
