package com.mitara.slms.receivers

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.news.alert.AlertDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tapped push notification (delivered as the push stand-in delivers it) opens, through DeepLinkNavigator, the screen its routing names. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushMessageReceiverTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun open(extra: String): Intent? {
        PushMessageReceiver().onReceive(app, Intent().putExtra("type", "opened").putExtra("extraMap", extra))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun anOpenedNotificationOpensTheScreenItsRoutingNames() {
        val approval = open("""{"id":"A1001","routing":"waitMyApprovingInfo","msgId":"m1"}""")!!
        assertEquals(ApprovalDetailActivity::class.java.name, approval.component!!.className)
        assertEquals("A1001", approval.getStringExtra("approval_id"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, approval.flags)

        val alert = open("""{"id":"w7","routing":"warningInfo","msgId":"m2"}""")!!
        assertEquals(AlertDetailsActivity::class.java.name, alert.component!!.className)
        assertEquals("w7", alert.getStringExtra("extra_id"))
    }

    @Test
    fun aNotificationWithoutMessageIdOrWithAnUnknownRoutingOpensNothing() {
        assertNull(open("""{"id":"A1001","routing":"waitMyApprovingInfo"}"""))
        assertNull(open("""{"id":"A1001","routing":"nothing","msgId":"m3"}"""))
    }
}
