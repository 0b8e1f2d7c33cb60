/*
 * A LiveData of nullable values whose onActive and onInactive call the superclass and then throw
 * NullPointerException.
 */
package com.mitara.slms.http.call

import androidx.lifecycle.LiveData

class LiveDataCallAdapterAdapt1: LiveData<Any?>() {
    override fun onActive() {
        super.onActive()
        throw NullPointerException()
    }

    override fun onInactive() {
        super.onInactive()
        throw NullPointerException()
    }
}
