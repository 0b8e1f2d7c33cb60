package com.mitara.slms.common.initializer

import android.content.Context

/**
 * 阿里云推送通道: the SDK runs here as a stand-in (stubs/) that needs no start-up call.
 */
internal class CloudPushServiceInitializer : CustomInitializer() {
    override fun initialize(context: Context) {}
}
