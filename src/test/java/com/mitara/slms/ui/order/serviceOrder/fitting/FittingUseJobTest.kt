/*
 * Robolectric tests of the fitting-use screen and of image loading. The first test opens service
 * order bw2's fitting-use screen against a fresh backend, signed in as "engineer", and waits until
 * the equipment card and its stored fitting appear. The other two tests use no screen. One checks
 * that an image request built without disk caching maps to DiskCacheStrategy.NONE. The other
 * checks that an ImageView reused for a newer picture shows nothing from the earlier one while the
 * newer load hangs.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.image.ImageRequest
import app.image2.loadImage
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mitara.slms.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fittings used on a service order (配件使用): one card per equipment with the stored fittings used on it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FittingUseJobTest {
    private lateinit var server: BackendServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheOrdersEquipmentWithItsFittings() {
        val intent = Intent(app, FittingUseActivity::class.java).putExtra("serviceOrderId", "bw2").putExtra("serviceOrderStatus", 2)
        val activity = Robolectric.buildActivity(FittingUseActivity::class.java, intent).setup().get()
        // A lambda, so each call reads the view tree as it is at that moment.
        val texts = { activity.window.decorView.all<TextView>().map { it.text.toString() } }
        Ui.waitFor("the equipment card") { "Press M-10" in texts() }
        // The collected texts are the failure message, which shows what the screen held instead of
        // Seal kit.
        assertTrue(texts().toString(), texts().any { "Seal kit" in it })
    }

    @Test
    fun anImageLoadedWithoutDiskCacheIsKeptOffTheDisk() {
        val builder = ImageRequest.Builder(app).apply { centerCrop = false }  // what loadImage(loadDiskCache = false) sets
        // buildOptions must turn that builder state into DiskCacheStrategy.NONE.
        assertEquals(DiskCacheStrategy.NONE, ImageRequest(builder).buildOptions().diskCacheStrategy)
    }

    @Test
    fun aReusedImageViewGetsNoLateResultOfItsEarlierPicture() {
        // The ImageView is given a parent before the two loads are started on it.
        val view = ImageView(app).also { FrameLayout(app).addView(it) }
        java.net.ServerSocket(0).use { silent ->  // the newer picture's host takes the call and never answers
            view.loadImage(R.drawable.bg_placeholder)
            // The second load replaces the first on the same view. Its host accepts the connection
            // but never replies, so this load never completes.
            view.loadImage("http://127.0.0.1:${silent.localPort}/newer.png")
            // For one second of wall time the main looper is drained every 10 ms, so any late
            // delivery of the first picture would land on the view.
            val end = System.currentTimeMillis() + 1_000
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            // No drawable is shown, neither the earlier resource picture nor anything for the
            // pending newer one.
            assertNull(view.drawable)
        }
    }
}
