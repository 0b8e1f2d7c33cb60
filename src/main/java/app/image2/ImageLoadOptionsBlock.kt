/*
 * Holds a fixed set of image-load options and, when invoked as a function on an
 * ImageRequest.Builder, copies each of them onto the builder's properties in one pass. Being a
 * (Builder) -> Unit, it lets loadImage turn its own arguments into builder settings on a fresh
 * builder before load is called.
 */
package app.image2

import app.image.ImageRequest

class ImageLoadOptionsBlock(
    private val resourceType: ImageRequest.ResourceType,
    private val diskCache: Boolean,
    private val memoryCache: Boolean,
    private val frameTimeMicros: Long?,
    private val placeholderRes: Int?,
    private val errorRes: Int?,
    private val isTransition: Boolean, //有渐显渐隐动画效果的
    private val size: Int?,
    private val width: Int?,
    private val height: Int?,
    private val openCustomTarget: Boolean
) : (ImageRequest.Builder) -> Unit {

    override fun invoke(builder: ImageRequest.Builder) {
        builder.apply {
            this.resourceType = this@ImageLoadOptionsBlock.resourceType
            centerCrop = diskCache
            allowCache = memoryCache
            this.frameTimeMicros = this@ImageLoadOptionsBlock.frameTimeMicros
            errorRes = this@ImageLoadOptionsBlock.errorRes
            placeholderRes = this@ImageLoadOptionsBlock.placeholderRes
            // isTransition is stored as isPreload, which loadImage reads to decide whether to add
            // a 300 ms cross-fade.
            isPreload = isTransition
            size = this@ImageLoadOptionsBlock.size
            width = this@ImageLoadOptionsBlock.width
            height = this@ImageLoadOptionsBlock.height
            customTargetEnabled = this@ImageLoadOptionsBlock.openCustomTarget
        }
    }
}
