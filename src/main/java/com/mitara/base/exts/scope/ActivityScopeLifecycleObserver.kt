/*
 * A subclass of CommonActivityLifecycleBoundObserver, built with a null argument through a
 * protected constructor, that overrides onLifecycleEvent.
 */
package com.mitara.base.exts.scope

import com.mitara.base.lifecycle.CommonActivityLifecycleBoundObserver

class ActivityScopeLifecycleObserver protected constructor() : CommonActivityLifecycleBoundObserver(null) {

    override fun onLifecycleEvent() {
        throw NullPointerException()
    }
}
