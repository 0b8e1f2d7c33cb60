/*
 * Immutable image compression settings. By default compression is on, the minimum size is 100 and
 * no save path is set. toString labels the values CameraCompress.
 */
package app.picker

/**
 * 图片压缩配置
 * */
data class CompressConfig(
    //是否压缩
    val isCompress: Boolean = true,
    //最小压缩大小
    val minimumCompressSize: Int = 100,
    //true 同步压缩
    val synOrAsy: Boolean = false,
    //图片压缩目录地址
    val compressSavePath: String? = null
) {
    override fun toString(): String =
        "CameraCompress(isCompress=$isCompress, minimumCompressSize=$minimumCompressSize, synOrAsy=$synOrAsy, compressSavePath=$compressSavePath)"
}
