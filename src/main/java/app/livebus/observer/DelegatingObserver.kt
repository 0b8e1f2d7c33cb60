/*
 * Wraps an Observer and hands each changed value straight to it.
 */
package app.livebus.observer

import androidx.lifecycle.Observer

class DelegatingObserver<T>(private val observer: Observer<Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        observer.onChanged(value)
    }

}
