package com.mitara.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An observer of the owner's lifecycle (the caller adds it to the owner's lifecycle): resume, pause
 * and destroy reach the subclass's onResume, onPause and onDestroy; it stops observing on destroy.
 */
abstract class CommonActivityLifecycleBoundObserver(val lifecycleOwner: LifecycleOwner?) : LifecycleEventObserver {
    open fun onResume() {}
    open fun onPause() {}
    open fun onDestroy() {}
    open fun onLifecycleEvent() {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
