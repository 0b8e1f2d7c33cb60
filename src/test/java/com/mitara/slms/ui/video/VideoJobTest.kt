package com.mitara.slms.ui.video

import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.mitara.slms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video screen as a file or annex tap starts it: the player gets the file's url; the back button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VideoJobTest {
    @Test
    fun playsTheVideoOfItsIntentAndBackCloses() {
        val url = "http://127.0.0.1/files/manual.mp4"
        val activity = Robolectric.buildActivity(VideoActivity::class.java,
            VideoActivity.newIntent(ApplicationProvider.getApplicationContext(), url)).setup().get()
        assertEquals(url, activity.getGSYVideoPlayer().url)
        activity.findViewById<ImageView>(R.id.backButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
