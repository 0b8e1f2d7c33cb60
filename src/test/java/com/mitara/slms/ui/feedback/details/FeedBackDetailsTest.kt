/*
 * Opens the feedback details screen for the stored feedback fb-1 against a local backend and reads
 * the texts of its detail list. Through the reply popup, it checks that a reply is stored with its
 * author and a new status, and that an empty reply is never sent. It also checks that closing the
 * feedback after the confirm dialog stores the finished status and reloads the header. texts waits
 * for an item count, then lays out the list, so every call names how many items the screen should
 * hold at that point.
 */
package com.mitara.slms.ui.feedback.details

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tree
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.databinding.ActivityFeedbackDetailBinding
import com.mitara.slms.ui.feedback.popup.ReplyPop
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A feedback's details as a list row opens them (id_extra): the stored feedback and its thread, a reply and closing it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeedBackDetailsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        // The logged-in user is whom the stored reply is credited to, as checked through its name
        // field.
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun open(id: String): FeedBackDetailsActivity {
        // The id travels in the id_extra string extra, which is the key the list screen also uses
        // when it opens a row.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FeedBackDetailsActivity::class.java).putExtra("id_extra", id)
        return Robolectric.buildActivity(FeedBackDetailsActivity::class.java, intent).setup().get()
    }

    /** The texts the detail list shows, once it holds count items. */
    private fun FeedBackDetailsActivity.texts(count: Int): List<String> {
        val list = ActivityFeedbackDetailBinding.bind(bindingRootView).recyclerView
        Ui.waitFor("$count items") { list.adapter?.itemCount == count }
        // The list is laid out on a tall area so that all of its rows are bound before their text
        // views are collected.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return list.all<TextView>().map { it.text.toString() }
    }

    /**
     * Before any reply, the stored feedback has no records array and this returns null, as
     * anEmptyReplyIsNotSent expects.
     */
    private fun replies() = server.find("feedback", "id", "fb-1").getAsJsonArray("records")

    /** Opens the reply popup, types the text, marks it 已处理 or not and taps 提交. */
    private fun FeedBackDetailsActivity.reply(text: String, processed: Boolean = false) {
        ActivityFeedbackDetailBinding.bind(bindingRootView).secondButton.performClick()
        // Half a second on the main looper lets the reply popup be added to the window before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val pop = window.decorView.tree().filterIsInstance<ReplyPop>().single()
        pop.binding.etInput.setText(text)
        // rbProcessed decides the status stored with the reply: checked, the feedback ends with
        // status 2.
        pop.binding.rbProcessed.isChecked = processed
        pop.binding.btnSubmit.performClick()
    }

    @Test
    fun showsTheStoredFeedbackAndAReplySentIsStoredAndShown() {
        val screen = open("fb-1")
        val texts = screen.texts(2)
        // The whole text list is the failure message, so a mismatch shows what the screen
        // rendered.
        assertEquals(texts.toString(), true, texts.any { "反馈客户：Harbor Plant" in it })
        assertEquals(true, "Pump leaks after repair" in texts)

        screen.reply("Technician sent", processed = true)
        Ui.waitFor("the stored reply") { replies()?.size() == 1 }
        assertEquals("Technician sent", replies()[0].asJsonObject["content"].asString)
        assertEquals("Li Wei", replies()[0].asJsonObject["name"].asString)
        assertEquals(2, server.find("feedback", "id", "fb-1")["status"].asInt)
        // The sent reply appears as a third item after the two that were shown on opening.
        assertEquals(true, "Technician sent" in screen.texts(3))
    }

    @Test
    fun anEmptyReplyIsNotSent() {
        val screen = open("fb-1")
        screen.texts(2)
        screen.reply("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Also waits in real time, so that a request sent from another thread would have reached
        // the server before the check.
        Thread.sleep(300)
        assertEquals(null, replies())
    }

    @Test
    fun closingStoresTheFinishedState() {
        val screen = open("fb-1")
        screen.texts(2)
        ActivityFeedbackDetailBinding.bind(screen.bindingRootView).firstButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Ui.waitFor("the finished state") { server.find("feedback", "id", "fb-1")["status"].asInt == 3 }
        // The header is reloaded from the server, so its text ends with 已完成 only once the new
        // status has come back.
        Ui.waitFor("the reloaded header") { screen.texts(2).any { it.endsWith("已完成") } }
    }
}
