package com.mitara.slms.common.initializer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import app.crash.CrashHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Bugly 崩溃上报: the SDK itself runs here as a stand-in (stubs/) that needs no start-up call. The app's own
 * crash report starts here: CrashHandler keeps each uncaught exception, and the crashes kept from an earlier
 * run are reported (as a service order) through WorkManager, which starts first.
 */
internal class BugLyInitializer : CustomInitializer() {
    override fun initialize(context: Context) {
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        GlobalScope.launch { CrashHandler.report(context) }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(WorkManagerInitializer::class.java)
}
