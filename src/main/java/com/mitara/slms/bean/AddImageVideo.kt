package com.mitara.slms.bean

/**
 * 图片视频选择
 */
class AddImageVideo
