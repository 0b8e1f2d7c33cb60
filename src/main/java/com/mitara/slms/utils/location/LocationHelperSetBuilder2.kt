/*
 * Cleans up location work when the owner is destroyed, using the shared LocationController.
 */
package com.mitara.slms.utils.location

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.mitara.base.lifecycle.CommonActivityLifecycleBoundObserver

import app.location.core.client.tracker.LocationController

class LocationHelperSetBuilder2(private val fragment: Fragment, owner: LifecycleOwner): CommonActivityLifecycleBoundObserver(owner) {

    override fun onDestroy() {
        // The request is keyed by the fragment class's simple name; stopLocation takes no
        // argument, so it is not scoped to this fragment.
        LocationController.requestCache.request(fragment::class.java.simpleName)
        LocationController.stopLocation()
    }

}
