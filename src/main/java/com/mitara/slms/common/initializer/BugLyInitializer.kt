package com.mitara.slms.common.initializer

import android.content.Context

/**
 * Bugly 崩溃上报: the SDK runs here as a stand-in (stubs/) that needs no start-up call.
 */
internal class BugLyInitializer : CustomInitializer() {
    override fun initialize(context: Context) {}
}
