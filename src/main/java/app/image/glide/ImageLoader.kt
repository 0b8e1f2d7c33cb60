/*
 * Adds one ImageView call that loads any model through Glide. A string URL on a listed host first
 * gets a square200 suffix. The arguments are then copied into an ImageRequest.Builder and wrapped
 * in an ImageRequest. The request is sent by resource type to Glide as drawable, bitmap, file or
 * GIF, with buildOptions and applySize applied and an optional cross-fade, before into2 binds it
 * to this view.
 */
package app.image.glide

import android.widget.ImageView
import app.map.util.UrlUtil as FileTypeUtil
import app.image.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Hosts are matched as case-insensitive substrings anywhere in the URL, so a host name inside a
 * path or query also matches.
 */
val cdnHosts = listOf("static.imagehost.example", "static.imagehost-dev.example")
/**
 * These hosts take the "!square200" suffix rather than the query form.
 */
val cosHosts = listOf("cos.ap-guangzhou.myqcloud.com")

fun ImageView.loadImage(
    model: Any?,
    isCdn: Boolean = true,
    resourceType: ImageRequest.ResourceType = ImageRequest.ResourceType.DRAWABLE,
    loadDiskCache: Boolean = true,
    loadMemory: Boolean = true,
    timeout: Long? = null,
    placeholder: Int? = null,
    error: Int? = null,
    skipMemoryCache: Boolean = false,
    width: Int? = null,
    height: Int? = null,
    priority: Int? = null,
    crossFade: Boolean = true
) {
    var url = model

    // Image URLs on known hosts get a square-200 thumbnail suffix; videos and already processed URLs stay as they are.
    if (model is String && isCdn) {
        val type = FileTypeUtil.getFileType(model)
        if (type != FileTypeUtil.FileType.VIDEO) {
            if (!model.contains("?x-image-process=", ignoreCase = true)) {
                for (cdnHost in cdnHosts) {
                    if (model.contains(cdnHost, ignoreCase = true)) {
                        val builder =
                            StringBuffer(model).append("?x-image-process=style/square200").toString()
                        url = builder
                    }
                }
                for (cosHost in cosHosts) {
                    if (model.contains(cosHost, ignoreCase = true)) {
                        val builder = StringBuffer(model).append("!square200").toString()
                        url = builder
                    }
                }
            }
        }
    }
    val context = this.context
    // Arguments land on builder fields as named here: loadDiskCache sets centerCrop, timeout sets
    // frameTimeMicros and crossFade sets isPreload. Memory caching is allowed only when loadMemory
    // is true and skipMemoryCache is false; priority is not passed on.
    val block: ImageRequest.Builder.() -> Unit = {
        this.resourceType = resourceType
        this.centerCrop = loadDiskCache
        this.allowCache = loadMemory && !skipMemoryCache
        this.frameTimeMicros = timeout
        this.placeholderRes = placeholder
        this.errorRes = error
        this.width = width
        this.height = height
        this.isPreload = crossFade
    }
    val builder = ImageRequest.Builder(context)
    builder.block()
    // The model is the suffixed string when a rule matched, and otherwise the caller's model
    // unchanged, of any type or null.
    builder.model = url
    val request = ImageRequest(builder)

    // Nothing is loaded once the context behind the request is gone.
    val loadContext = request.builder.contextRef.get() ?: return
    // The branch follows the builder's resourceType, which block set from the resourceType
    // argument.
    when (request.builder.resourceType) {
        ImageRequest.ResourceType.DRAWABLE -> {
            val requestBuilder = Glide.with(loadContext).asDrawable()
                .apply(request.buildOptions()).load(request.builder.model)
            request.applySize(requestBuilder)
            // The cross-fade lasts 300 ms and is offered only for drawable and bitmap loads.
            if (request.builder.isPreload) {
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300))
            }
            request.into2(requestBuilder, this)
        }
        ImageRequest.ResourceType.BITMAP -> {
            val requestBuilder = Glide.with(loadContext).asBitmap()
                .apply(request.buildOptions()).load(request.builder.model)
            request.applySize(requestBuilder)
            if (request.builder.isPreload) {
                requestBuilder.transition(BitmapTransitionOptions.withCrossFade(300))
            }
            request.into2(requestBuilder, this)
        }
        // File and GIF loads get no transition, even when crossFade is true.
        ImageRequest.ResourceType.FILE -> {
            val requestBuilder = Glide.with(loadContext).asFile()
                .apply(request.buildOptions()).load(request.builder.model)
            request.applySize(requestBuilder)
            request.into2(requestBuilder, this)
        }
        ImageRequest.ResourceType.GIF_DRAWABLE -> {
            val requestBuilder = Glide.with(loadContext).asGif()
                .apply(request.buildOptions()).load(request.builder.model)
            request.applySize(requestBuilder)
            request.into2(requestBuilder, this)
        }
        // A builder without a resource type loads nothing.
        null -> Unit
    }
}
