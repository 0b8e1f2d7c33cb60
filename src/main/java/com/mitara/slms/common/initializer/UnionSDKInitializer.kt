package com.mitara.slms.common.initializer

import android.content.Context

/**
 * UnionSDK: the SDK runs here as a stand-in (stubs/) that needs no start-up call.
 */
internal class UnionSDKInitializer : CustomInitializer() {
    override fun initialize(context: Context) {}
}
