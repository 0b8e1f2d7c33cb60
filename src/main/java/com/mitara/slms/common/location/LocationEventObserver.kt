/*
 * When the lifecycle owner reaches onDestroy, removes the given activity from the shared
 * LocationHelper instance. The activity and the owner are passed separately and need not be the
 * same object.
 */
package com.mitara.slms.common.location

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.location.LocationHelper
import com.mitara.base.lifecycle.CommonActivityLifecycleBoundObserver

class LocationEventObserver(
    private val activity: FragmentActivity,
    owner: LifecycleOwner
) : CommonActivityLifecycleBoundObserver(owner) {
    override fun onDestroy() {
        LocationHelper.instance.removeActivity(activity)
    }
}
