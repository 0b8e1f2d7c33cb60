/*
 * Implements PictureSelector's image loading with Glide: each method builds one Glide request from
 * the given context and url and hands it either straight to the ImageView or to a custom target.
 * Folder thumbnails are decoded as small bitmaps and shown with rounded corners by
 * RoundedBitmapTarget. Grid cells load drawables cropped to a fixed size. Previews load full
 * bitmaps into ImageLoadTarget or LongImageTarget, which choose between the plain ImageView and
 * the SubsamplingScaleImageView from the bitmap's proportions. The object keeps no state of its
 * own between calls.
 */
package app.picture.loader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 使用的 Glide 图片加载引擎
 */
object GlideImageEngine : ImageEngine {

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        val instance = Glide.with(context)

        instance.asGif()
            .load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        val instance = Glide.with(context)

        // Glide applies sizeMultiplier to the overridden size, so a folder thumbnail is requested
        // at about 90x90 pixels rather than 180x180.
        val rm = instance.asBitmap().load(url).override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder))

        // The same view is both the view Glide sizes and clears and the view that receives the
        // rounded drawable.
        val cycleTarget = RoundedBitmapTarget(context, imageView, imageView)
        rm.into(cycleTarget)

    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        val instance = Glide.with(context)
        val rm = instance.asDrawable().load(url).override(200, 200).centerCrop()
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder))
        rm.into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // No size override or placeholder here, so Glide sizes the image to the view.
        Glide.with(context).asDrawable().load(url).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView, callback: OnImageCompleteCallback?) {

        //加载网络或本地资源得到bitmap
        val instance = Glide.with(context)

        val cdr = instance.asBitmap().load(url)

        // The callback may be null; the target then still switches views but sends no loading
        // notifications.
        val cycleTarget = ImageLoadTarget(callback, longImageView, imageView, imageView)

        cdr.into(cycleTarget)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView) {
        //加载网络或本地资源得到bitmap
        val instance = Glide.with(context)

        val cdr = instance.asBitmap().load(url)
        // This variant has no callback, so it shows no loading indicator.
        val ilsd = LongImageTarget(longImageView = longImageView, imageView = imageView, view = imageView)
        cdr.into(ilsd)
    }
}
