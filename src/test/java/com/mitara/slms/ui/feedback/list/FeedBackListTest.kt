/*
 * Runs the feedback list screen against a local backend with two stored entries, newest first. It
 * narrows the list by status, by type and by a searched keyword, and resets each filter before
 * moving to the next one. It also taps the first row as a user who may view details and as one who
 * may not. ids waits for a row count and reads the adapter's items, while choose opens a filter
 * popup and taps the row showing a label.
 */
package com.mitara.slms.ui.feedback.list

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import com.mitara.slms.R
import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.FeedbackListData
import com.mitara.slms.databinding.ActivityFeedbackListBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The feedback list as the home screen opens it: the stored feedback, newest first, narrowed by status, type and keyword. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeedBackListTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun FeedBackListActivity.ids(count: Int): List<String?> {
        // Waits on the adapter's count rather than on views, so no layout pass is needed.
        Ui.waitFor("$count rows") { adapter.itemCount == count }
        // A further short idle lets pending list updates settle before the items are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The adapter holds FeedbackListData items; the cast fails if it holds any other type.
        return adapter.itemList.map { (it as FeedbackListData).id }
    }

    /** Opens the filter's popup and taps its row that shows the text. */
    private fun FeedBackListActivity.choose(filter: View, text: String) {
        // Advances a second first so that the filter's tap is not dropped as a repeat of the
        // previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        filter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the last view showing the label, then climbs to the nearest ancestor with a click
        // listener, which is the popup row.
        var row: View = window.decorView.all<TextView>().last { it.text.toString() == text }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun listsTheStoredFeedbackAndFiltersIt() {
        val screen = Robolectric.buildActivity(FeedBackListActivity::class.java).setup().get()
        val bind = ActivityFeedbackListBinding.bind(screen.bindingRootView)
        // fb-2 is listed before fb-1, which is the newest-first order.
        assertEquals(listOf("fb-2", "fb-1"), screen.ids(2))

        screen.choose(bind.firstCheckBox, "待处理")
        assertEquals(listOf("fb-1"), screen.ids(1))
        // Picking the reset label brings back both rows before the type filter is tried, so each
        // filter is checked on its own.
        screen.choose(bind.firstCheckBox, "全部状态")
        screen.ids(2)
        screen.choose(bind.secondCheckBox, "Delivery")
        assertEquals(listOf("fb-2"), screen.ids(1))
        screen.choose(bind.secondCheckBox, "全部类型")
        screen.ids(2)

        // The keyword is applied on the IME search action, not while the text is typed.
        bind.firstSearchText.all<EditText>().single().apply { setText("Harbor"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertEquals(listOf("fb-1"), screen.ids(1))
    }

    /** Taps the first row's details area as the engineer, who may view them, or as the new hire, who may not (read when the list is built). */
    private fun tapFirstRow(allowed: Boolean): FeedBackListActivity {
        // The permission is read when the list is built, so the other user's session must be saved
        // before the activity is created.
        if (!allowed) UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("newhire", "init0000") })
        val screen = Robolectric.buildActivity(FeedBackListActivity::class.java).setup().get()
        // Waits for a bound view holder at position 0 as well as for the count, since tap needs
        // the row's view.
        Ui.waitFor("rows") { screen.adapter.itemCount == 2 && screen.recyclerView!!.findViewHolderForAdapterPosition(0) != null }
        screen.recyclerView!!.tap(0, R.id.contentLayout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return screen
    }

    @Test
    fun aRowOpensItsDetailsWithTheRightToViewThem() {
        // The started intent targets the details activity and carries the row's id in id_extra:
        // fb-2, because that row is listed first.
        val opened = shadowOf(tapFirstRow(true)).nextStartedActivity
        assertEquals(FeedBackDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("fb-2", opened.getStringExtra("id_extra"))
    }

    @Test
    fun withoutTheRightToViewDetailsARowOnlySaysSo() {
        // Without the right, nothing is started and only the 无权限查看 toast is shown.
        assertNull(shadowOf(tapFirstRow(false)).nextStartedActivity)
        assertEquals("无权限查看", ShadowToast.getTextOfLatestToast())
    }
}
