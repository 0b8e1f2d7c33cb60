/*
 * A generic LiveData Observer that accepts values of any type T.
 */
package com.mitara.base.exts

import androidx.lifecycle.Observer

class WithBusEventForeverObserver2<T> : Observer<T> {
    override fun onChanged(data: T) {
        throw NullPointerException()
    }
}
