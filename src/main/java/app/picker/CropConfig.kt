/*
 * Mutable crop settings that callers fill one field at a time. Every flag starts false and every
 * ratio, size, quality and color starts at zero, so each needed value must be set.
 */
package app.picker

/**
 * 图片裁剪配置
 * */
class CropConfig {
    var isCropEnabled = false
    var isCircle = false
    var aspectRatioX = 0
    var aspectRatioY = 0
    var cropWidth = 0
    var cropHeight = 0

    var maxCropWidth = 0
    var isHideBottomControls = false
    var isFreeStyleCrop = false
    var isShowCropFrame = false
    var isShowCropGrid = false
    var isRotateEnabled = false
    var maxBitmapSize = 0
    var isCropCancelable = false
    var cropQuality = 0
    var cropStatusBarColor = 0
}
