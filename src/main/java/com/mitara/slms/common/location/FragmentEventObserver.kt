/*
 * When the owner is destroyed, removes the observer keyed by the fragment class's simple name from
 * LocationHelper.bodyCache, then calls stopLocationIfIdle.
 */
package com.mitara.slms.common.location

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.location.LocationHelper
import com.mitara.base.lifecycle.CommonActivityLifecycleBoundObserver

class FragmentEventObserver(
    private val fragment: Fragment,
    owner: LifecycleOwner
) : CommonActivityLifecycleBoundObserver(owner) {
    override fun onDestroy() {
        LocationHelper.instance.apply {
            LocationHelper.bodyCache.removeObserver(fragment::class.java.simpleName)
            stopLocationIfIdle()
        }
    }
}
