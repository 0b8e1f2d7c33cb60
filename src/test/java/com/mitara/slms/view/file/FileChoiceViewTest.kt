/*
 * Runs a FileChoiceView inside a Robolectric activity against a local BackendServer that is
 * started before each test and stopped after it. Each test writes a temporary PDF, hands it to
 * MediaResultHandler as the picker's result, then polls with Ui.waitFor until the upload settles.
 * A user must be logged in and saved in UserInfoStore before picking, or the server refuses the
 * upload. Results are read from fileList, checkUploadsFinished and the FileChild rows.
 */
package com.mitara.slms.view.file

import android.app.Activity
import android.view.View
import app.file.choice.MediaResultHandler
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.R
import com.mitara.slms.ui.web.WebViewActivity
import com.mitara.slms.view.file.view.FileChild
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The file field: what the picker hands it is uploaded to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FileChoiceViewTest {
    private lateinit var server: BackendServer
    /**
     * Lazy, so the activity and view are built on first use inside a test, after setUp has started
     * the server.
     */
    private val view by lazy { Ui.activity().let { a -> FileChoiceView(a).also { a.setContentView(it) } } }

    @Before
    fun setUp() {
        server = AppBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun file() = File.createTempFile("report", ".pdf").apply { writeText("service report") }

    /** The picker's answer, as openFilePicker hands it to the view. */
    private fun pick(file: File) = MediaResultHandler(view)(listOf(LocalMedia().apply { path = file.path }))

    @Test
    fun aPickedFileIsUploadedAndTheLimitHidesAdd() {
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        // With a limit of one, a single picked file fills the field.
        view.setMax(1)
        val file = file()
        pick(file)
        // The add button is hidden right after the pick, before the upload has finished.
        assertEquals(View.GONE, view.findViewById<View>(R.id.ivAdd).visibility)
        Ui.waitFor("upload") { view.fileList.isNotEmpty() }
        // The expected address joins the server's base URL, file id 1 and the temp file's
        // generated name.
        assertEquals(server.url() + "/files/1/" + file.name, view.fileList.single().url)
        assertTrue(view.checkUploadsFinished(false))
    }

    @Test
    fun tappingAnUploadedPdfOpensItInTheViewer() {
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
        pick(file())
        Ui.waitFor("upload") { view.fileList.isNotEmpty() }
        view.all<FileChild>().single().findViewById<View>(R.id.textView).performClick()
        // The safe call lets a missing activity start fail the assertion instead of throwing.
        val opened = shadowOf(view.context as Activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun anUploadTheServerRefusesIsLeftOutAndHoldsBackSubmit() {
        pick(file()) // no one is logged in
        Ui.waitFor("failure") { view.all<FileChild>().single().uploadStatus == FileChild.UploadStatus.ERROR }
        // The refused file keeps its row in the ERROR state but never reaches fileList.
        assertEquals(emptyList<Any>(), view.fileList)
        assertFalse(view.checkUploadsFinished(false))
    }
}
