package com.mitara.base.ext

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.reflect.KClass

/** The activities that are open, so one screen can close another by its class (easyFinishBy). */
object OpenActivities : Application.ActivityLifecycleCallbacks {
    private val open = mutableListOf<Activity>()

    fun of(page: KClass<out Activity>): List<Activity> = open.filter { it.javaClass == page.java }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        open.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        open.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/** Finishes every open activity of this class (none when [finish] is false). */
fun KClass<out Activity>.easyFinishBy(finish: Boolean) {
    if (finish) OpenActivities.of(this).forEach { it.finish() }
}
