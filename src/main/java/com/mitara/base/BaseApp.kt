/*
 * Application base that publishes itself through a static accessor and initializes MMKV at
 * startup.
 */
package com.mitara.base

import android.app.Application
import com.tencent.mmkv.MMKV

abstract class BaseApp : Application() {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws.
         */
        lateinit var sApp: BaseApp

        @JvmStatic
        fun getApp() = sApp
    }

    override fun onCreate() {
        super.onCreate()
        sApp = this
        MMKV.initialize(this)
    }

}
