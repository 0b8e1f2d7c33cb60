/*
 * Calls PushMessageReceiver.onReceive directly with intents in the form push delivery uses, then
 * reads what it started or stored. open sends an opened event with the given JSON extra map and
 * returns the next activity the application started, or null. The routing tests check the target
 * screen, its id extra and the new-task flag. The sign-in test logs in two users in turn against a
 * backend and expects only the second to reach the customer screen. The badge test counts unread
 * pushes in MMKV and inspects the posted notifications.
 */
package com.mitara.slms.receivers

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.testing.AppBackend
import app.testing.Ui
import com.mitara.slms.R
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity
import com.mitara.slms.ui.login.LoginViewModel
import com.tencent.mmkv.MMKV
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.news.alert.AlertDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** A received push counts as unread and shows the badge notification; a tapped push notification (delivered as the push stand-in delivers it) opens, through DeepLinkNavigator, the screen its routing names, if the user signed in now may see it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushMessageReceiverTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun open(extra: String): Intent? {
        PushMessageReceiver().onReceive(app, Intent().putExtra("type", "opened").putExtra("extraMap", extra))
        // nextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // what its own push started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun anOpenedNotificationOpensTheScreenItsRoutingNames() {
        val approval = open("""{"id":"A1001","routing":"waitMyApprovingInfo","msgId":"m1"}""")!!
        assertEquals(ApprovalDetailActivity::class.java.name, approval.component!!.className)
        assertEquals("A1001", approval.getStringExtra("approval_id"))
        // Comparing the whole flags value means FLAG_ACTIVITY_NEW_TASK is the only flag set, which
        // a start from a receiver's context needs.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, approval.flags)

        val alert = open("""{"id":"w7","routing":"warningInfo","msgId":"m2"}""")!!
        assertEquals(AlertDetailsActivity::class.java.name, alert.component!!.className)
        assertEquals("w7", alert.getStringExtra("extra_id"))
    }

    @Test
    fun aNotificationWithoutMessageIdOrWithAnUnknownRoutingOpensNothing() {
        // Without msgId nothing opens, even with a known routing; an unknown routing opens nothing
        // either.
        assertNull(open("""{"id":"A1001","routing":"waitMyApprovingInfo"}"""))
        assertNull(open("""{"id":"A1001","routing":"nothing","msgId":"m3"}"""))
    }

    @Test
    fun aTappedNotificationIsCheckedAgainstTheUserSignedInNow() {
        val server = AppBackend.start()
        try {
            val customer = """{"id":"C1","routing":"customerInfo","msgId":"m4"}"""
            // newhire is signed in first and must not reach the customer detail; engineer, signed
            // in after it, must, so the check follows the current login.
            for ((user, password, opens) in listOf(Triple("newhire", "init0000", false), Triple("engineer", "pass1234", true))) {
                val login = LoginViewModel().apply { login(user, password) }.loginResultLive
                // login answers on another thread, so the looper runs until a result is posted;
                // the assertion message shows the result's msg on failure.
                Ui.waitFor("$user's login") { login.value != null }
                assertTrue(login.value!!.msg, login.value!!.isSuccessful)
                assertEquals(user, opens, open(customer)?.component?.className == CustomerDetailsActivity::class.java.name)
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aReceivedPushAddsToTheUnreadBadgeAndShowsTheBadgeNotification() {
        ShadowBuild.setManufacturer("Xiaomi") // the maker whose badge is a notification
        // Resetting the stored counter to 0 makes the expected value exactly the two pushes sent
        // here: 0 + 2 = 2.
        MMKV.defaultMMKV()!!.encode("MessageBadgeNumber", 0)
        repeat(2) {
            PushMessageReceiver().onReceive(app, Intent().putExtra("type", "notification").putExtra("title", "新工单").putExtra("summary", "W-1").putExtra("extraMap", "{}"))
        }
        assertEquals(2, MMKV.defaultMMKV()!!.decodeInt("MessageBadgeNumber", 0))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Two pushes leave one notification, so the second replaces the first rather than adding
        // another.
        assertEquals(1, notifications.size())
        assertEquals(app.getString(R.string.app_name), notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE))
    }
}
