/*
 * Feeds an update result straight into CheckAppUpdateObserver, taps the popup's update-now button
 * and checks the service it started; no backend is involved. The storage permissions are granted
 * first so the tap goes on to the download. The started intent must name UpdateDownloadService and
 * carry an info equal to the one given, under UPDATE_DATA.
 */
package com.mitara.slms.popup.updateApp

import android.Manifest
import android.os.Looper
import app.testing.Ui
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AppUpdateInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The update popup: confirming with the storage permission held starts the download of the offered version. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VersionUpdatePopupTest {
    @Test
    fun confirmingTheUpdateStartsTheDownloadService() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Ui.activity()
        val info = AppUpdateInfo("fixes", 0L, "2.0.0", 1024L, "http://127.0.0.1/app.apk", false, true)
        CheckAppUpdateObserver(activity).onChanged(ApiResponse(0, info))
        // Idling runs whatever the observer posted, so the popup's button can be found in the
        // decor view.
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.findViewById<android.view.View>(R.id.tv_update_now).performClick()
        // nextStartedService is null if the tap started nothing, and the component check below
        // then fails.
        val started = app.nextStartedService
        assertEquals(UpdateDownloadService::class.java.name, started.component?.className)
        assertEquals(info, started.getSerializableExtra("UPDATE_DATA"))
    }
}
