package com.mitara.slms.common.initializer

import android.content.Context

/**
 * 百度地图 SDK: the SDK runs here as a stand-in (stubs/) that needs no start-up call.
 */
internal class BDMapInitializer : CustomInitializer() {
    override fun initialize(context: Context) {}
}
