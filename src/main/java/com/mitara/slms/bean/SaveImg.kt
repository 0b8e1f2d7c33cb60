package com.mitara.slms.bean

import java.io.File

//保存图片时，返回是否保存成功，和已经保存的图片文件地址。
data class SaveImg(
        val success: Boolean,
        val imgUri: File?
)
