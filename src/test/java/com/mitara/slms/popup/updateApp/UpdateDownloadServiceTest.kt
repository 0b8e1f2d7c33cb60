/*
 * Runs the update download service end to end against the local backend. The update check returns
 * the offered version, and the service is created and started with it as the UPDATE_DATA extra.
 * The test then waits until an activity is started. The file under the app's external downloads
 * directory must hold the backend's package text. The started intent must be a view intent with
 * the package-archive MIME type. The server is stopped in finally, so a failing assertion still
 * frees it.
 */
package com.mitara.slms.popup.updateApp

import android.content.Intent
import android.os.Environment
import app.testing.AppBackend
import app.testing.Ui
import app.update.api.CheckAppUpdateRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The update download: the version the stand-in offers is stored as a file and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UpdateDownloadServiceTest {
    @Test
    fun theOfferedVersionIsDownloadedToAFileAndHandedToTheInstaller() {
        val server = AppBackend.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val info = runBlocking { CheckAppUpdateRepository().check() }.data!!
            // As the update popup starts it (VersionUpdateConfirmCallback).
            val intent = Intent(app, UpdateDownloadService::class.java).putExtra("UPDATE_DATA", info)
            // startCommand with flags 0 and start id 1 delivers the intent after create, as a
            // started service receives it.
            Robolectric.buildService(UpdateDownloadService::class.java, intent).create().startCommand(0, 1)
            var install: Intent? = null
            // The download runs off the main thread, so the main looper is idled until the service
            // starts the installer activity.
            Ui.waitFor("the installer") { install = shadowOf(app).nextStartedActivity; install != null }
            val apk = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update/version_4.14.0_update.apk")
            assertEquals("slm_android 4.14.0 package", apk.readText())
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
        } finally {
            server.stop()
        }
    }
}
