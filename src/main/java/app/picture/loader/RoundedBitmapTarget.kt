/*
 * Glide target that wraps each delivered bitmap in a RoundedBitmapDrawable and sets that drawable
 * on the stored ImageView instead of the plain bitmap.
 */
package app.picture.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * 获取到Bitmap后，以圆角图片显示到ImageView
 */
class RoundedBitmapTarget : BitmapImageViewTarget {

    private val imageView: ImageView
    private val context: Context

    /**
     * The context supplies the Resources needed to build the drawable.
     */
    constructor(context: Context, imageView: ImageView, view: ImageView) : super(view) {
        this.context = context
        this.imageView = imageView
    }

    override fun setResource(resource: Bitmap?) {
        val laerDrawable = RoundedBitmapDrawableFactory.create(this.context.resources, resource)
        // RoundedBitmapDrawable takes the corner radius in pixels, so the corners stay 8 pixels at
        // every screen density.
        laerDrawable.cornerRadius = 8f
        this.imageView.setImageDrawable(laerDrawable)
    }

}
