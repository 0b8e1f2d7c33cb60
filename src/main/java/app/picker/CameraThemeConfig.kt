package app.picker

import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle

/**
 * For selectStyle, -1 skips theming and 1 to 4 pick the white, QQ, Sina and WeChat styles. Any
 * other value is passed on as a theme id.
 */
class CameraThemeConfig {
    /**
     * 设置微信风格样式
     * Set WeChat style
     */
    var isWeChatStyle = false

    /**
     * 设置系统主题样式
     * Setting the Theme Style
     */
    var selectStyle = 0

    /**
     * 设置图片选择器样式
     * Setting up image picker Style
     */
    var selectorStyle: PictureParameterStyle? = null

    /**
     * 设置图片裁剪样式
     * Setting up the Cutting Style
     */
    var cropStyle: PictureCropParameterStyle? = null

    /**
     * 设置窗口动画效果
     * Set window animation effects
     */
    var animationStyle: PictureWindowAnimationStyle? = null
}
