/*
 * A primary click action that ignores the clicked view entirely.
 */
package app.ui.listener

import android.view.View

object NoOpPrimaryClickAction : (View) -> Unit {
    override fun invoke(view: View) {}
}
