package com.mitara.slms.ui.comment

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.customform.list.popup.callback.CommentOriginType
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.CommentOrigin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Posting a work order's comment: the stand-in stores it for the order; an empty comment is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommentPostTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the screen as the work order's "add comment" does. */
    private fun open(): CommentActivity {
        val intent = CommentActivity.createIntent(ApplicationProvider.getApplicationContext(),
            CommentOriginType.WORK_ORDER, CommentOrigin(), "WO-1001")
        return Robolectric.buildActivity(CommentActivity::class.java, intent).setup().get()
    }

    /** Taps the toolbar's "提交". */
    private fun CommentActivity.submit() {
        rightContainer!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aCommentIsStoredForTheOrder() {
        val seeded = server.records("comments").size
        val screen = open()
        screen.bind.viewCommentInput.text!!.append("Replaced the seal") // as the keyboard types into the field
        screen.submit()
        Ui.waitFor("stored comment") { server.records("comments").size > seeded }
        val stored = server.records("comments").last()
        assertEquals("WO-1001", stored["targetId"].asString)
        // the content is sent as data the list reads back, not as the text of a Kotlin list
        assertEquals("Replaced the seal", stored["contents"].asJsonArray[0].asJsonObject["segment"].asString)
        Ui.waitFor("screen closed") { screen.isFinishing }
    }

    @Test
    fun anEmptyCommentIsRefused() {
        val seeded = server.records("comments").size
        val screen = open()
        screen.submit()
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(seeded, server.records("comments").size)
        assertFalse(screen.isFinishing)
    }
}
