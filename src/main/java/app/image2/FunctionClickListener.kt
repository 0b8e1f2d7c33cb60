/*
 * Adapts a Kotlin function to View.OnClickListener and passes the clicked view through.
 */
package app.image2

import android.view.View

class FunctionClickListener(private val callback: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        callback(v)
    }
}
