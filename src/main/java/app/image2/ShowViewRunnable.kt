/*
 * Shows or hides a view after a delay by posting a runnable to it.
 */
package app.image2

import android.view.View

/**
 * 延迟显示或隐藏view
 */
fun View.showAndDelay(shown: Boolean, delayMillis: Long = 300) {
    postDelayed(ShowViewRunnable(this, shown), delayMillis)
}

class ShowViewRunnable(val targetView: View, val visible: Boolean) : Runnable {
    /**
     * show(false) sets GONE, not INVISIBLE.
     */
    override fun run() {
        targetView.show(visible)
    }
}
