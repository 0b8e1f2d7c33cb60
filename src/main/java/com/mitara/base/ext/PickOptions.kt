package com.mitara.base.ext

import com.mitara.slms.bean.BottomPopItem

/**
 * The media source choices of a picker: take a photo or pick images, and with withVideo also record
 * or pick videos. The texts are the ones the choosers match on.
 */
fun pickOptions(withVideo: Boolean): List<BottomPopItem<Any?>> =
    (if (withVideo) listOf("拍照", "录像", "从相册选择图片", "从相册选择视频") else listOf("拍照", "从相册选择图片"))
        .map { BottomPopItem<Any?>(it) }
