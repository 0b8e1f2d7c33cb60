/*
 * Keeps the status bar appearance in a mutable StatusBarProperty and pushes it to StatusBarUtils
 * whenever updateStatusBar runs. onCreate applies the high refresh rate before super.onCreate,
 * then applies the initial property (color 0, isDark false) once.
 */
package com.mitara.base.activity

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import app.util.applyHighRefreshRate
import app.ui.statusbar.StatusBarUtils

abstract class AbstractStatusBarActivity : AppCompatActivity() {

    data class StatusBarProperty(
        @param:ColorInt
        var statusBarColor: Int,
        var isDark: Boolean
    )

    var statusBar = StatusBarProperty(0, false)

    /**
     * Subclasses change fields inside the block, and the whole property is reapplied afterwards
     * even if nothing changed.
     */
    open fun updateStatusBar(block: StatusBarProperty.() -> Unit) {
        statusBar.block()
        StatusBarUtils.setStatusBarDarkIcons(this, statusBar.statusBarColor, statusBar.isDark)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyHighRefreshRate()
        super.onCreate(savedInstanceState)
        updateStatusBar { }
    }

}
