/*
 * Loads a model into an ImageView through Glide, first rewriting image URLs on listed hosts to
 * carry a square200 processing suffix. The arguments are folded into an ImageRequest.Builder by
 * ImageLoadOptionsBlock, load turns the builder into a request, and the builder's resource type
 * picks which typed Glide request is built, sized, optionally cross-faded and handed to into2 with
 * this view.
 */
package app.image2

import android.widget.ImageView
import app.image.ImageRequest
import app.map.util.UrlUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * URLs containing one of these hosts, matched as a case-insensitive substring, get the
 * x-image-process style query appended.
 */
private val staticHosts = arrayListOf("static.company.example", "static.company-dev.example")

/**
 * URLs containing one of these hosts get the !square200 suffix instead.
 */
private val cosHosts = listOf("cos.ap-guangzhou.myqcloud.com")

/**
 * @param openCustomTarget 是否开启CustomTarget
 */
fun ImageView.loadImage(
    model: Any?,
    processUrl: Boolean = true,
    resourceType: ImageRequest.ResourceType = ImageRequest.ResourceType.DRAWABLE,
    diskCache: Boolean = true,
    memoryCache: Boolean = true,
    frameTimeMicros: Long? = null,
    placeholderRes: Int? = null,
    errorRes: Int? = null,
    isTransition: Boolean = false,
    size: Int? = null,
    width: Int? = null,
    height: Int? = null,
    openCustomTarget: Boolean = true
) {
    // realModel starts as the raw model, so non-String models, video URLs, already processed URLs
    // or processUrl=false pass through unchanged.
    var realModel = model
    // 非视频地址且未带处理参数时，按图床追加缩略图参数
    if (model is String && processUrl && UrlUtil.getFileType(model) != UrlUtil.FileType.VIDEO && !model.contains("?x-image-process=", true)) {
        // Each host check appends to the original model, not to realModel, so suffixes never
        // stack; a URL matching hosts in both lists ends with the cos suffix. Example: a.jpg on a
        // static host becomes a.jpg?x-image-process=style/square200.
        staticHosts.forEach {
            realModel = if (model.contains(it, true))
                "$model?x-image-process=style/square200" else realModel
        }
        cosHosts.forEach {
            realModel = if (model.contains(it, true))
                "$model!square200" else realModel
        }
    }
    val builder = ImageRequest.Builder(context)
    // Options have to be on the builder before load, because load produces the request whose
    // builder fields are read below.
    ImageLoadOptionsBlock(
        resourceType, diskCache, memoryCache, frameTimeMicros,
        placeholderRes, errorRes, isTransition, size, width, height,
        openCustomTarget
    ).invoke(builder)
    val request = builder.load(realModel)

    // If the context reference yields null, nothing is loaded and the view is left as it was.
    val requestContext = request.builder.contextRef.get() ?: return
    // The type set by the options block picks the Glide request type; a null type loads nothing.
    when (request.builder.resourceType) {
        ImageRequest.ResourceType.DRAWABLE -> {
            val requestBuilder = Glide.with(requestContext).asDrawable()
                .apply(request.buildOptions())
                .load(request.builder.model)
            request.applySize(requestBuilder)
            // isPreload carries the isTransition argument; when it is set, a 300 ms cross-fade is
            // added.
            if (request.builder.isPreload) {
                requestBuilder.transition(
                    DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder(300).build())
                )
            }
            request.into2(requestBuilder, this)
        }
        ImageRequest.ResourceType.BITMAP -> {
            val requestBuilder = Glide.with(requestContext).asBitmap()
                .apply(request.buildOptions())
                .load(request.builder.model)
            request.applySize(requestBuilder)
            if (request.builder.isPreload) {
                requestBuilder.transition(
                    BitmapTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder(300).build())
                )
            }
            request.into2(requestBuilder, this)
        }
        // File and GIF requests get no cross-fade, whatever isTransition is.
        ImageRequest.ResourceType.FILE -> {
            val requestBuilder = Glide.with(requestContext).asFile()
                .apply(request.buildOptions())
                .load(request.builder.model)
            request.applySize(requestBuilder)
            request.into2(requestBuilder, this)
        }
        ImageRequest.ResourceType.GIF_DRAWABLE -> {
            val requestBuilder = Glide.with(requestContext).asGif()
                .apply(request.buildOptions())
                .load(request.builder.model)
            request.applySize(requestBuilder)
            request.into2(requestBuilder, this)
        }
        null -> {}
    }
}
