/*
 * Builds AddMelsaTroActivity from its newIntent with a signed-in engineer, and binds its layout to
 * reach the form. It waits for the form's three EditTexts. The test first saves with only a remark
 * filled in, to see the refusal toast and confirm that nothing was stored. It then fills the title
 * and amount, saves again, and checks the server record and the first row of a newly built
 * MelsaTroListActivity.
 */
package com.mitara.slms.ui.melsaTro.add

import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.databinding.ActivityAddMelsaTroBinding
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A new opportunity as the list's add button opens it: an empty name refused; the stored one heads the list. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddMelsaTroTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anEmptyNameIsRefusedAndTheNewOneStoredAndListed() {
        val activity = Robolectric.buildActivity(AddMelsaTroActivity::class.java,
            AddMelsaTroActivity.newIntent(ApplicationProvider.getApplicationContext())).setup().get()
        val form = ActivityAddMelsaTroBinding.bind(activity.bindingRootView)
        // The fields appear some time after setup, so the test waits until there are exactly
        // three.
        Ui.waitFor("the form") { form.dcController.all<EditText>().size == 3 }
        // all returns the fields in view-tree order, which is taken here as title, amount and
        // remark.
        val (title, amount, remark) = form.dcController.all<EditText>()
        // Each save lets one second of main-looper time pass before clicking the left button and
        // 300 ms after it, so delayed work on either side of the click can run.
        val save = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            form.leftShapeTextView.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        remark.setText("Three chillers")
        save()
        assertEquals("请输入商机名称", ShadowToast.getTextOfLatestToast())
        // find returns null when no record matches, which shows that the remark never reached the
        // server.
        assertNull(server.find("opportunities", "remark", "Three chillers"))
        assertFalse(activity.isFinishing)

        title.setText("Chiller retrofit")
        amount.setText("30000")
        save()
        // The screen finishes once the save has been answered, and that is the signal to read the
        // record.
        Ui.waitFor("the stored opportunity") { activity.isFinishing }
        val stored = server.find("opportunities", "remark", "Three chillers")
        assertEquals("Chiller retrofit", stored.get("title").asString)
        // The amount is stored as the text that was typed, under expectedSalePriceStr.
        assertEquals("30000", stored.get("expectedSalePriceStr").asString)

        val list = Robolectric.buildActivity(MelsaTroListActivity::class.java).setup().get()
        // There are three rows: the two opportunities the server already holds plus the new one.
        Ui.waitFor("the list") { list.adapter.itemCount == 3 }
        // first, with the amount the row reads
        assertEquals("Chiller retrofit", (list.adapter.itemList[0] as MelsaTroBean).title)
        assertEquals("30000", (list.adapter.itemList[0] as MelsaTroBean).amount)
    }
}
