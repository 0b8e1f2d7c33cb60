/*
 * Glide target for preview bitmaps that shows each loaded bitmap in either the zoomable
 * SubsamplingScaleImageView or the ordinary ImageView, chosen from the bitmap's proportions. It
 * works like ImageLoadTarget but sends no loading notifications.
 */
package app.picture.loader

import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 长图和短图适配
 *
 * @property longImageView
 * @property imageView
 */
@Suppress("DEPRECATION")
class LongImageTarget : ImageViewTarget<Bitmap> {


    private val longImageView: SubsamplingScaleImageView
    private val imageView: ImageView

    constructor(
        longImageView: SubsamplingScaleImageView,
        imageView: ImageView,
        view: ImageView)
            : super(view)
    {
        this.longImageView = longImageView
        this.imageView = imageView
    }

    override fun setResource(resource: Bitmap?) {
        // A null bitmap leaves both views and their visibility unchanged.
        if (resource != null) {
            val isLongImg = MediaUtils.isLongImg(resource.width, resource.height)
            longImageView.visibility = if (isLongImg) View.VISIBLE else View.GONE
            imageView.visibility = if (isLongImg) View.GONE else View.VISIBLE
            // A long image is shown with pinch, quick-scale and pan gestures enabled, a 100 ms
            // double-tap zoom, and a centre-crop minimum scale.
            if (isLongImg) {
                longImageView.setQuickScaleEnabled(true)
                longImageView.setZoomEnabled(true)
                longImageView.setPanEnabled(true)
                longImageView.setDoubleTapZoomDuration(100)
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                // The state passed in sets scale 0, centre (0,0) and orientation 0, so each new
                // bitmap starts fresh rather than keeping the previous view position.
                longImageView.setImage(
                    ImageSource.bitmap(resource),
                    ImageViewState(0F, PointF(0F, 0F), 0)
                )
            } else {
                imageView.setImageBitmap(resource)
            }
        }


    }

}
