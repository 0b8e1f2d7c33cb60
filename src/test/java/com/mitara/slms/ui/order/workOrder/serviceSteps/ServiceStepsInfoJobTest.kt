/*
 * Builds the service report's steps list with one step and taps its row. It then opens the step
 * info screen from the intent that tap started and checks the screen's texts and its media view.
 */
package com.mitara.slms.ui.order.workOrder.serviceSteps

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.testing.Ui
import app.testing.Ui.all
import com.mitara.slms.R
import com.mitara.slms.bean.ProcessData
import com.mitara.slms.ui.order.workOrder.serviceSteps.view.ServiceStepsList
import com.mitara.slms.view.imageVideo.ImageVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A finished step, tapped in the steps list, shows its number, name and outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceStepsInfoJobTest {
    @Test
    fun showsTheTappedStep() {
        val step = ProcessData(0L, 0L, null, "WO-1002", "Replace the filter", "p1", "Filter replaced, pressure normal", 1, null)
        // The service report's steps list, its first row tapped.
        val steps = ServiceStepsList(Ui.activity()).apply { setSteps(false, listOf(step), "WO-1002") }
        // One second on the paused looper lets the list's posted work run before the row is
        // searched for and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.all<View>().single { it.id == R.id.stepsLayout }.performClick()
        // Robolectric records the intent the row's tap started instead of launching the screen,
        // and nextStartedActivity hands it back.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        val activity = Robolectric.buildActivity(ServiceStepsInfoActivity::class.java, intent).setup().get()
        val texts = activity.window.decorView.all<TextView>().map { it.text.toString() }
        // The step number is written out in words before the name, so the first step of the list
        // gives "步骤一：" followed by "Replace the filter". Passing texts as the message prints every
        // text on failure.
        assertTrue(texts.toString(), texts.contains("步骤一：Replace the filter"))
        assertTrue(texts.toString(), texts.contains("完成情况：Filter replaced, pressure normal"))
        // A step without files hides the media view.
        assertEquals(View.GONE, activity.window.decorView.all<ImageVideoView>().single().visibility)
    }
}
