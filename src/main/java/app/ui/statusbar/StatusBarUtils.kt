package app.ui.statusbar

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

object StatusBarUtils {
    /**
     * Colours the status bar; isDark asks for dark icons (for a light bar), false for light ones.
     */
    @JvmStatic
    fun setStatusBarDarkIcons(activity: Activity, @ColorInt color: Int, isDark: Boolean) {
        val window = activity.window
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isDark
    }
}
