/*
 * Opens the monitoring screen with a list of cameras and a position, the way the video list's row
 * does, against a fresh backend per test. The tests check that the chosen camera's title and url
 * reach the screen and its single EZUIPlayer, and that a token has been stored in EzTokenHolder.
 * The delete test goes through the screen's menu, a confirm dialog and the backend record, and the
 * refusal test checks that a secret the backend rejects closes the screen with the server's
 * message.
 */
package com.mitara.slms.ui.renriLia

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.ezvizuikit.open.EZUIPlayer
import com.mitara.slms.R
import com.mitara.slms.bean.RenriLiaItemBean
import ezvizcore.openapi.auth.token.EzTokenHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Monitoring: a camera chosen from an equipment's video list plays its stream with a token for its key. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MonitoringJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Opened as the video list's row opens it: the list, the tapped position, no equipment info. */
    private fun open(secret: String): MonitoringActivity {
        // Two cameras with different keys, secrets and urls, so a screen that used position 0
        // would show the wrong title and url.
        val cameras = listOf(
            RenriLiaItemBean("other-key", "CAM-00", "v0", null, "ezopen://open.ys7.com/CAM-00/1.live", "other", "Gate camera"),
            RenriLiaItemBean("demo-key", "CAM-01", "v1", null, "ezopen://open.ys7.com/CAM-01/1.live", secret, "车间一号摄像头"),
        )
        // Position 1 picks the second camera, and the last argument, the equipment info, is left
        // null.
        val intent = MonitoringActivity.createIntent(ApplicationProvider.getApplicationContext(), cameras, 1, null)
        return Robolectric.buildActivity(MonitoringActivity::class.java, intent).setup().get()
    }

    @Test
    fun playsTheChosenCameraWithATokenForItsKey() {
        val activity = open("demo-secret")
        assertEquals("车间一号摄像头", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val player = activity.window.decorView.all<EZUIPlayer>().single()
        // The player's url is checked only once it has been set, since it is not there when setup
        // returns.
        Ui.waitFor("the stream") { player.url != null }
        assertEquals("ezopen://open.ys7.com/CAM-01/1.live", player.url)
        // Only the token's prefix is checked, not its remaining characters.
        assertTrue(EzTokenHolder.accessToken.startsWith("at."))
    }

    @Test
    fun deleteFromTheMenuRemovesTheStoredCameraAndClosesTheScreen() {
        val cameras = listOf(RenriLiaItemBean("demo-key", "CAM-01", "v1", null, "ezopen://open.ys7.com/CAM-01/1.live", "demo-secret", "车间一号摄像头"))
        val intent = MonitoringActivity.createIntent(ApplicationProvider.getApplicationContext(), cameras, 0, null)
        val activity = Robolectric.buildActivity(MonitoringActivity::class.java, intent).setup().get()
        // The menu's items come from the view model, "设置" first and then "删除".
        assertEquals(listOf("设置", "删除"), activity.viewModel.moreItems.map { it.text })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ivOperating opens the menu, and the 600 ms idle lets it show before its rows are
        // searched.
        activity.findViewById<android.view.View>(R.id.ivOperating).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The last matching text is taken, and the walk up the parents stops at the first view
        // with a click listener, which is where the row's tap is handled.
        var row: android.view.View = activity.window.decorView.all<TextView>().last { it.text.toString() == "删除" }
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(confirm.window!!.decorView.all<TextView>().any { it.text.toString() == "监控视频删除后将不可恢复，是否继续删除？" })
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // "v1" is the id of the camera passed in, so its backend record disappearing shows that
        // the confirmed delete reached the store.
        Ui.waitFor("the camera removed") { server.find("videos", "id", "v1") == null }
        Ui.waitFor("the screen closed") { activity.isFinishing }
    }

    @Test
    fun aRefusedTokenClosesTheScreen() {
        // A secret the backend does not accept makes the token request fail, and the screen
        // finishes.
        val activity = open("wrong-secret")
        Ui.waitFor("the refusal") { activity.isFinishing }
        // Idles so that the toast posted with the failure can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("appKey或appSecret错误", ShadowToast.getTextOfLatestToast())
    }
}
