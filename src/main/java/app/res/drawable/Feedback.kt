/*
 * Holds process-wide feedback settings in a singleton: a debug flag, the toaster that logs and
 * shows messages, and the provider that builds placeholder views and supplies title-bar styling.
 * Both toaster and placeholders are mutable vars, so assigning a new one swaps it for every later
 * reader; the defaults are LogcatToaster and DefaultPlaceholders. PlaceholderProvider leaves the
 * four state views and the styling values abstract, but gives subclasses a ready image placeholder
 * helper. AbstractToaster adds a throwable-to-message mapping on top of the Logger calls, while
 * showing the toast stays abstract.
 */
package app.res.drawable

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.mitara.base.ext.dp
import app.base.net.ServerException
import app.ui.feedback.defaults.DefaultPlaceholders
import app.ui.feedback.defaults.LogcatToaster
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * 反馈配置
 */
object Feedback {

    //<editor-fold desc="预留属性">

    /**
     * 是否开启调试模式
     */
    var debugEnabled = false

    /**
     * Toast 提示
     */
    var toaster: AbstractToaster = LogcatToaster()

    /**
     * 全局占位视图配置
     */
    var placeholders: PlaceholderProvider = DefaultPlaceholders()

    //</editor-fold>

    /**
     * 全局占位视图配置
     */
    abstract class PlaceholderProvider {
        /**
         * 创建加载中占位图
         * @param context Context
         */
        abstract fun createLoadingView(context: Context): View

        /**
         * 创建无网络状态占位图
         * @param context Context
         */
        abstract fun createNoNetworkView(context: Context): View

        /**
         * 创建无数据状态占位图
         * @param context Context
         */
        abstract fun createNoDataView(context: Context): View

        /**
         * 创建 404 状态占位图
         * @param context Context
         */
        abstract fun createNotFoundView(context: Context): View

        /**
         * 创建图片占位视图
         * @param context Context
         * @param imageRes 图片资源ID
         * @param imgDimensionRatio 图片宽高比
         */
        open fun createImagePlaceholder(
            context: Context,
            @DrawableRes imageRes: Int,
            imgDimensionRatio: String,
        ): View {

            // The returned ConstraintLayout fills its parent (-1 is MATCH_PARENT) and exists only
            // to center and size the single image inside it.
            val constraintLayout = ConstraintLayout(context)
            constraintLayout.layoutParams = ConstraintLayout.LayoutParams(-1, -1)

            val view = ImageView(context)
            view.setImageResource(imageRes)
            // Width and height of 0 mean match-constraints, so the image size comes from the four
            // parent constraints, the side margins and the ratio rather than from the drawable.
            val params = ConstraintLayout.LayoutParams(0, 0)
            // The 80.dp margins on each side leave the parent width minus 2×80.dp for the image;
            // on a parent 360 wide and 640 tall in those units with ratio "765:765", the image
            // becomes 200×200, centered vertically by the top and bottom constraints.
            params.rightMargin = 80.dp
            params.leftMargin = 80.dp
            params.startToStart = ConstraintSet.PARENT_ID
            params.endToEnd = ConstraintSet.PARENT_ID
            params.topToTop = ConstraintSet.PARENT_ID
            params.bottomToBottom = ConstraintSet.PARENT_ID
            // The string is read by ConstraintLayout as width:height, so a caller may pass any
            // ratio it accepts, such as "16:9".
            params.dimensionRatio = imgDimensionRatio
            view.layoutParams = params
            constraintLayout.addView(view)
            return constraintLayout

        }

        //<editor-fold desc="标题">

        /**
         * 标题颜色
         */
        @get:ColorRes
        abstract val titleColor: Int

        /**
         * 标题文字字体大小，单位sp
         */
        abstract val titleSize: Float

        /**
         * 背景颜色
         */
        @get:ColorRes
        abstract val backgroundColor: Int

        /**
         * ToolBar 颜色
         */
        @get:ColorRes
        abstract val toolbarColor: Int

        /**
         * 返回按钮文字
         */
        abstract val backText: String

        /**
         * 返回按钮文字颜色
         */
        @get:ColorRes
        abstract val backTextColor: Int

        /**
         * 返回按钮字号，单位sp
         */
        abstract val backTextSize: Float

        /**
         * 返回按钮图标资源ID
         */
        @get:DrawableRes
        abstract val iconRes: Int

        //</editor-fold>

        /**
         * 通用字体
         */
        abstract val typeface: Typeface

    }

    /**
     * 提示语录
     */
    interface Logger {
        fun error(tag: String, message: String?)
        fun debug(tag: String, message: String?)
        /**
         * Takes no tag; LogcatToaster logs these under an empty tag.
         */
        fun debugUntagged(message: String?)
        fun info(tag: String, message: String?)
        fun warn(tag: String, message: String?)
    }

    /**
     * Toast 操作器
     */
    abstract class AbstractToaster : Logger {
        /**
         * Order matters because ConnectException, SocketTimeoutException and UnknownHostException
         * are all IOException subclasses: a SocketTimeoutException hits the timeout branch before
         * the generic IOException one, and only other IO errors reach it. Anything unmatched falls
         * back to its own message, or a fixed retry text when that message is null.
         */
        open fun errorMessage(throwable: Throwable): String {
            return when (throwable) {
                is ServerException -> "服务器数据异常，请重试！"
                is ConnectException -> "连接不到服务器，请稍后再试！"
                is TimeoutException, is SocketTimeoutException -> "您的手机网络不太畅哦！"
                is UnknownHostException -> "无网络~"
                is IOException -> "连接不到服务器，请稍后再试！"
                else -> throwable.message ?: "请求连接失败，请重试！"
            }
        }

        /**
         * 展示 toast 提示
         * @param context Context
         * @param sequence CharSequence
         * @param duration Int
         */
        abstract fun showToast(context: Context, sequence: CharSequence?, duration: Int)
    }
}
