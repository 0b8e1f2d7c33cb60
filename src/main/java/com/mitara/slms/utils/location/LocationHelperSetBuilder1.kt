/*
 * Stops the location updates tied to the given activity, through the shared LocationController,
 * once the owner's lifecycle reaches destroy; only the destroy callback is overridden.
 */
package com.mitara.slms.utils.location

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.mitara.base.lifecycle.CommonActivityLifecycleBoundObserver

import app.location.core.client.tracker.LocationController

class LocationHelperSetBuilder1(private val activity: FragmentActivity, owner: LifecycleOwner): CommonActivityLifecycleBoundObserver(owner) {

    override fun onDestroy() {
        LocationController.stopLocationForActivity(activity)
    }

}
