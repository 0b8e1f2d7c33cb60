/*
 * Adapts a LiveData observer to a bitmap callback by casting each emitted value to Bitmap.
 */
package app.scancode.decode

import android.graphics.Bitmap
import androidx.lifecycle.Observer

class CallbackObserver<T>(private val callback: (bb: Bitmap) -> Unit) : Observer<T> {

    override fun onChanged(it: T) {
        it as Bitmap
        callback(it)
    }

}
