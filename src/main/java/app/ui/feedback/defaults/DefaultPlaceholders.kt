/*
 * Supplies the default placeholder views and title styling: the no-data, not-found and no-network
 * states reuse the base image placeholder, while loading builds its own image-and-text column.
 * Styling values are fixed constants from framework colors, sizes and a bold default typeface.
 */
package app.ui.feedback.defaults

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mitara.base.ext.dp
import app.res.drawable.DrawableResources
import app.res.drawable.Feedback.PlaceholderProvider

/**
 * 自带默认 占位视图配置
 */
open class DefaultPlaceholders : PlaceholderProvider() {

    //<editor-fold desc="占位视图配置">

    override fun createNoDataView(context: Context): View {
        // Each image state passes ratio "765:765", a square, so only the drawable differs between
        // no-data, not-found and no-network.
        return createImagePlaceholder(context, imageRes = DrawableResources.img_common_no_data, imgDimensionRatio = "765:765")
    }

    override fun createNotFoundView(context: Context): View {
        return createImagePlaceholder(context, imageRes = DrawableResources.img_common_404, imgDimensionRatio = "765:765")
    }

    override fun createLoadingView(context: Context): View {

        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.CENTER
        // -1 is MATCH_PARENT, so the column fills the host and Gravity.CENTER places the image and
        // text in its middle.
        val params = LinearLayout.LayoutParams(-1, -1)
        params.gravity = Gravity.CENTER
        linearLayout.layoutParams = params

        val imageView = ImageView(context)
        imageView.setImageResource(DrawableResources.icon_base_anim_loading)
        // 设置 layoutParams
        val marginWidth = 18.dp
        val marginHeight = 18.dp
        // The image is a fixed 18.dp square regardless of the drawable's own size.
        val layoutParams = ViewGroup.LayoutParams(marginWidth, marginHeight)
        // 确保 LinearLayout 设置了 gravity
        linearLayout.gravity = Gravity.CENTER
        imageView.layoutParams = layoutParams
        linearLayout.addView(imageView)

        val textView = TextView(context)
        textView.setTextColor(Color.parseColor("#A9B7B7"))
        textView.text = "正在加载…"
        // TextView.setTextSize(float) reads the value as sp, so this is 12sp.
        textView.textSize = 12f
        // -2 is WRAP_CONTENT; the 6.dp top margin spaces the label below the image, and gravity
        // centers it horizontally in the vertical column.
        val textParam = LinearLayout.LayoutParams(-2, -2)
        textParam.topMargin = 6.dp
        textParam.gravity = Gravity.CENTER
        textView.layoutParams = textParam
        linearLayout.addView(textView)


        return linearLayout
    }

    override fun createNoNetworkView(context: Context): View {
        return createImagePlaceholder(context, imageRes = DrawableResources.img_common_no_network, imgDimensionRatio = "765:765")
    }
    //</editor-fold>

    //<editor-fold desc="标题配置">

    /**
     * 标题颜色
     */
    override val titleColor: Int
        get() = android.R.color.black
    /**
     * 标题文字字体大小，单位sp
     */
    override val titleSize: Float
        get() = 18f

    /**
     * 背景颜色
     */
    override val backgroundColor: Int
        get() = android.R.color.white
    /**
     * ToolBar 颜色
     */
    override val toolbarColor: Int
        get() = android.R.color.white

    /**
     * 返回按钮图标资源ID
     */
    override val iconRes: Int
        get() {
            // 0 is Android's null resource ID, so the default supplies no back icon.
            return 0
        }

    /**
     * 返回按钮文字
     */
    override val backText: String
        get() = "返回"

    /**
     * 返回按钮文字颜色
     */
    override val backTextColor: Int
        get() = android.R.color.black

    /**
     * 返回按钮字号，单位SP
     */
    override val backTextSize: Float
        get() = 16f

    //</editor-fold>


    /**
     * 通用字体，默认加粗
     */
    override val typeface: Typeface
        get() = Typeface.defaultFromStyle(Typeface.BOLD)
}
