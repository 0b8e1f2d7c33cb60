/*
 * Starts the backend around a single test. The test builds AboutActivity, clicks the TextView
 * whose text starts with the version label, and waits until some TextView in the window shows the
 * release-notes text. The check lives entirely in the waitFor condition; nothing is asserted after
 * it.
 */
package com.mitara.slms.ui.me.about

import android.widget.TextView
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The version check of the about screen: a newer version on the server is offered with its notes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AboutActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tappingTheVersionOffersTheNewerOne() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // first throws if no TextView carries the version prefix, which fails the test before any
        // click.
        activity.window.decorView.all<TextView>().first { it.text.startsWith("版本：") }.performClick()
        Ui.waitFor("update offer") {
            activity.window.decorView.all<TextView>().any { it.text.contains("Message groups, faster home page") }
        }
    }
}
