/*
 * Glide target for preview bitmaps that decides, per loaded bitmap, whether to show it in the
 * zoomable SubsamplingScaleImageView or the ordinary ImageView, and reports loading state through
 * an optional callback. Glide calls onLoadStarted first, which shows the loading indicator, and
 * then either setResource or onLoadFailed, each of which hides it. The view given to the super
 * constructor is the one Glide tracks for sizing and clearing, while the two stored views are the
 * ones actually shown or hidden.
 */
package app.picture.loader

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 长图和短图适配，并通过回调通知加载状态
 */
@Suppress("DEPRECATION")
class ImageLoadTarget : ImageViewTarget<Bitmap> {

    private val callback: OnImageCompleteCallback?
    private val longImageView: SubsamplingScaleImageView
    private val imageView: ImageView

    constructor(
        callback: OnImageCompleteCallback?,
        longImageView: SubsamplingScaleImageView,
        imageView: ImageView,
        view: ImageView
    ) : super(view) {
        this.callback = callback
        this.longImageView = longImageView
        this.imageView = imageView
    }


    /**
     * Loading is hidden before the null check, so a null bitmap still ends the indicator but
     * leaves both views unchanged.
     */
    override fun setResource(resource: Bitmap?) {
        callback?.onHideLoading()
        if (resource != null) {

            val isLongImg = MediaUtils.isLongImg(resource.width, resource.height)
            // Exactly one of the two views stays visible, picked by MediaUtils.isLongImg from the
            // bitmap's width and height.
            longImageView.visibility = if (isLongImg) View.VISIBLE else View.GONE
            imageView.visibility = if (isLongImg) View.GONE else View.VISIBLE
            if (isLongImg) {
                longImageView.setQuickScaleEnabled(true)
                longImageView.setZoomEnabled(true)
                longImageView.setPanEnabled(true)
                // Double-tap zoom animates over 100 milliseconds, and the smallest scale crops the
                // image to fill the view.
                longImageView.setDoubleTapZoomDuration(100)
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                // Starts the view at scale 0, centre (0,0) and orientation 0 instead of keeping
                // any earlier zoom or position.
                longImageView.setImage(
                    ImageSource.bitmap(resource),
                    ImageViewState(0F, PointF(0F, 0F), 0)
                )
            } else {
                imageView.setImageBitmap(resource)
            }
        }
    }


    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Super runs first so Glide can show the error drawable before the loading indicator is
        // hidden.
        super.onLoadFailed(errorDrawable)
        callback?.onHideLoading()
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        callback?.onShowLoading()
    }
}
