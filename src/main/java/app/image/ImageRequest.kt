/*
 * Wraps Glide loading around settings held in a mutable Builder. Builder.load returns an
 * ImageRequest that shares that same Builder, so changes made to it after load still affect the
 * request. buildOptions turns the flags into RequestOptions, and applySize adds size overrides to
 * a RequestBuilder. into2 sends the load either straight to the view or to a customTarget.
 * loadBitmap is a separate, blocking path that returns a Bitmap.
 */
package app.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.mitara.slms.R
import java.lang.ref.WeakReference

@SuppressLint("CheckResult")
class ImageRequest(val builder: Builder) {

    /**
     * Disk caching follows centerCrop: true caches source data, false turns disk caching off.
     * allowCache false skips the memory cache.
     */
    fun buildOptions(): RequestOptions {
        val options = RequestOptions()
        // 设置磁盘缓存策略
        options.diskCacheStrategy(
            if (builder.centerCrop) {
                DiskCacheStrategy.DATA
            } else {
                DiskCacheStrategy.NONE
            }
        )
        options.skipMemoryCache(!builder.allowCache)
        // 设置缩略图的显示时间
        builder.frameTimeMicros?.let {
            options.frame(it)
        }
        // 错误显示的图片
        builder.errorRes?.let {
            options.error(it)
        }
        // 占位图
        builder.placeholderRes?.let {
            options.placeholder(it)
        }
        // 设置图片大小
        builder.size?.let {
            // A single size gives a square override, e.g. size 120 asks for 120 x 120.
            options.override(it, it)
        }
        return options
    }

    fun <T> customTarget(view: ImageView, width: Int, height: Int): CustomTarget<T> {
        return object : CustomTarget<T>(width, height) {
            override fun onLoadCleared(placeholder: Drawable?) {
                // Every callback touches the view only while it still has a parent, so a view
                // removed from its layout is left unchanged.
                if (view.parent != null) {
                    view.setImageDrawable(placeholder)
                }
            }


            override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
                if (view.parent == null) {
                    return
                }

                when (resource) {
                    is Drawable -> {
                        view.setImageDrawable(resource)
                    }

                    is Bitmap -> {
                        view.setImageBitmap(resource)
                    }

                    is GifDrawable -> {
                        view.setImageDrawable(resource as? Drawable?)
                    }
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (view.parent != null) {
                    view.setImageDrawable(errorDrawable)
                }
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                if (view.parent != null) {
                    view.setImageDrawable(placeholder)
                }
            }
        }
    }

    fun loadBitmap(): Bitmap? {
        // Returns null once the Context held weakly by the builder has been collected.
        val context = builder.contextRef.get() ?: return null
        // Int.MIN_VALUE 表示使用原始尺寸
        val height = builder.size ?: builder.height ?: Int.MIN_VALUE
        // size takes priority over width and height: size 100 with width 300 loads 100 x 100.
        val width = builder.size ?: builder.width ?: Int.MIN_VALUE
        val submit = Glide.with(context)
            .asBitmap()
            .load(builder.model)
            .submit(width, height)
        // Blocks the calling thread until Glide finishes the load.
        return submit.get()
    }


    fun <T> into2(
        requestBuilder: RequestBuilder<T>,
        view: ImageView
    ) {
        val width = builder.width
        val height = builder.height
        val size = builder.size

        // A custom target is not tied to the view, so the view keeps its last one and a new
        // request clears it first; a reused view then gets no late result of an earlier request.
        (view.getTag(R.id.imageRequestTarget) as? Target<*>)?.let { Glide.with(view.context).clear(it) }
        // 非预取时使用自定义Target
        if (builder.customTargetEnabled && !builder.isPreload) {
            // Width and height win over size here, unlike in applySize. Width 200, height 150 and
            // size 64 give a 200 x 150 target; width 200 alone with size 64 gives 64 x 64.
            if (width != null && height != null) {
                val target = customTarget<T>(view, width, height)
                view.setTag(R.id.imageRequestTarget, requestBuilder.into(target))
            } else if (size != null) {
                val target = customTarget<T>(view, size, size)
                view.setTag(R.id.imageRequestTarget, requestBuilder.into(target))
            } else {
                val target = customTarget<T>(view, Int.MIN_VALUE, Int.MIN_VALUE)
                view.setTag(R.id.imageRequestTarget, requestBuilder.into(target))
            }
        } else {
            // Preloads and requests with custom targets disabled go straight into the view, and no
            // target is stored in the tag.
            requestBuilder.into(view)
        }
    }


    fun <T> applySize(requestBuilder: RequestBuilder<T>): RequestBuilder<T> {
        val width = builder.width
        val height = builder.height
        val size = builder.size
        // An override needs both width and height; a lone width or height is ignored.
        width?.also { w ->
            height?.also { h ->
                requestBuilder.override(w, h)
            }
        }
        // Applied last, so size replaces any width and height: width 300, height 200 and size 50
        // end as 50 x 50.
        size?.also { s ->
            requestBuilder.override(s, s)
        }
        return requestBuilder
    }

    /**
     * 资源类型
     */
    enum class ResourceType {
        DRAWABLE,
        BITMAP,
        FILE,
        GIF_DRAWABLE
    }

    class Builder(context: Context) {
        /**
         * The weak reference does not keep the Context reachable, which is why loadBitmap can find
         * it gone.
         */
        var contextRef = WeakReference(context) //使用弱引用持有Context
        var width: Int? = null
        var height: Int? = null
        var size: Int? = null
        var centerCrop: Boolean = true
        var allowCache: Boolean = true
        var frameTimeMicros: Long? = null
        var errorRes: Int? = null
        var placeholderRes: Int? = null
        var resourceType: ResourceType? =
            ResourceType.DRAWABLE // 标识请求返回的图片类型(Drawable、Bitmap、File、GifDrawable)
        var model: Any? = null
        var customTargetEnabled: Boolean = true //是否使用自定义Target(默认使用)
        /**
         * Preload requests skip the custom target in into2 even when customTargetEnabled is true.
         */
        var isPreload: Boolean = false //是否是预取图片

        fun load(model: Any?): ImageRequest {
            this.model = model
            return ImageRequest(this)
        }

    }

    companion object
}
