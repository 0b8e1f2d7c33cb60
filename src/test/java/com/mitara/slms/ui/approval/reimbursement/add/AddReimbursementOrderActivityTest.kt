package com.mitara.slms.ui.approval.reimbursement.add

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.view.input.InputText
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

/** A new reimbursement order with no subject is refused: nothing is sent, the screen stays open. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddReimbursementOrderActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savingWithoutASubjectIsRefused() {
        val before = server.records("approvals").size
        val screen = Robolectric.buildActivity(AddReimbursementOrderActivity::class.java).setup().get()
        screen.findViewById<InputText>(R.id.inputText).text = ""
        screen.findViewById<android.view.View>(R.id.btnSave).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        assertEquals(before, server.records("approvals").size)
    }
}
