/*
 * Drives MapSelectionActivity the way a caller opens it: with starting coordinates in the intent
 * and no search address. The test starts the backend and stores a session itself, and grants the
 * location permissions before the activity is built. It types a keyword and waits for a matching
 * suggestion, then sends the field's own editor action. Finally it sets the address text and
 * confirms. The result intent carries a MapSelectionBean built from the typed address and the
 * intent's coordinates, and the server is stopped at the end.
 */
package com.mitara.slms.ui.map

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import kotlinx.coroutines.runBlocking
import com.mitara.slms.R
import com.mitara.slms.bean.MapSelectionBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The map picker (地图选点) as openMapPicker opens it: a typed keyword lists the stored addresses that hold it; the
 * point it shows, with the typed address, goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapSelectionJobTest {
    @Test
    fun searchingListsStoredAddressesAndConfirmingReturnsThePointAndAddress() {
        val server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The permissions are granted before the activity is built, so any permission check made
        // during setup already sees them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The coordinates go in as strings. The null searchAddress is cast to String? so that the
        // String overload of putExtra is chosen; a bare null would be ambiguous.
        val intent = Intent(app, MapSelectionActivity::class.java)
            .putExtra("searchAddress", null as String?).putExtra("latitude", "31.2404").putExtra("longitude", "121.4837")
        val activity = Robolectric.buildActivity(MapSelectionActivity::class.java, intent).setup().get()
        val search = activity.findViewById<EditText>(R.id.etSearch)
        search.requestFocus()
        search.setText("mill")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Ui.waitFor("the stored order's address among the suggestions") {
            list.all<TextView>().any { it.text.toString() == "8 Mill Lane" }
        }
        // The keyboard's key, as the field asks for it, leaves the suggestions in view.
        search.onEditorAction(EditorInfo().also { search.onCreateInputConnection(it) }.imeOptions and EditorInfo.IME_MASK_ACTION)
        // idleFor moves the main looper's clock forward one second and runs everything scheduled
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(list.isShown)
        // The address returned is the field's text at the moment of confirming, so it is set to
        // the suggestion's text first.
        search.setText("8 Mill Lane")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("intentForData") as MapSelectionBean
        // The latitude and longitude are the ones the intent passed in, so the point shown has not
        // moved from where it started.
        assertEquals(MapSelectionBean("8 Mill Lane", "31.2404", "121.4837"), picked)
        server.stop()
    }
}
