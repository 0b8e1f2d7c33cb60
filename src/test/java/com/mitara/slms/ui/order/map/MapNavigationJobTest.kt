/*
 * A Robolectric test of the map navigation screen, with no backend. It grants both location
 * permissions, enables the GPS and network providers, and sets the baidu.location system
 * properties to a device position, which tearDown clears so they do not reach other tests. It then
 * builds the screen from newIntent with a name, address, phone and the order's longitude and
 * latitude. Last, it checks the single overlay, the map's centre and the texts shown.
 */
package com.mitara.slms.ui.order.map

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.testing.Ui
import app.testing.Ui.all
import com.baidu.mapapi.map.MarkerOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map of an order's address (地图导航), as the clock-in's order card opens it: the end marker and the view on it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MapNavigationJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        System.clearProperty("baidu.location.latitude")
        System.clearProperty("baidu.location.longitude")
    }

    @Test
    fun marksTheOrdersAddress() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The device position is set away from the order's, so a marker or centre at 31.2304 comes
        // from the order rather than the device.
        System.setProperty("baidu.location.latitude", "31.2000")
        System.setProperty("baidu.location.longitude", "121.4000")
        // newIntent takes longitude before latitude, 121.4737 then 31.2304, matching the marker's
        // longitude and latitude checked below.
        val intent = MapNavigationActivity.newIntent(app, "Harbor Foods", "12 Dock Road", "13900000001", "121.4737", "31.2304")
        val activity = Robolectric.buildActivity(MapNavigationActivity::class.java, intent).setup().get()
        val map = activity.lbo.baiduMap!!
        // Waits for the first overlay; single() below then fails if more than one was added.
        Ui.waitFor("the end marker") { map.overlays.isNotEmpty() }
        val end = (map.overlays.single() as MarkerOptions).position
        assertEquals(31.2304, end.latitude, 1e-6)
        assertEquals(121.4737, end.longitude, 1e-6)
        // The map's centre latitude equals the order's, so the view is on the end marker; only the
        // latitude is compared.
        assertEquals(31.2304, map.mapStatus.target.latitude, 1e-6)
        val texts = activity.window.decorView.all<TextView>().map { it.text.toString() }
        // containsAll passes whatever else the window shows, as long as the name, address and
        // phone are among the texts.
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor Foods", "12 Dock Road", "13900000001")))
    }
}
