/*
 * A secondary click action that ignores the clicked view entirely.
 */
package app.ui.listener

import android.view.View

object NoOpSecondaryClickAction : (View) -> Unit {
    override fun invoke(view: View) {}
}
