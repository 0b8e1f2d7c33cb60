package com.mitara.slms.ui.order.workOrder.serviceSteps

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.testing.Ui.all
import com.mitara.slms.bean.ProcessData
import com.mitara.slms.view.imageVideo.ImageVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A finished step, opened as the steps list opens it (its index and the step), shows its number, name and outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceStepsInfoJobTest {
    @Test
    fun showsTheTappedStep() {
        val step = ProcessData(0L, 0L, null, "WO-1002", "Replace the filter", "p1", "Filter replaced, pressure normal", 1, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ServiceStepsInfoActivity::class.java)
            .putExtra("currentIndex", 1)
            .putExtra("ServiceReportInfo.ProcessData", step)
        val activity = Robolectric.buildActivity(ServiceStepsInfoActivity::class.java, intent).setup().get()
        val texts = activity.window.decorView.all<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("步骤二：Replace the filter"))
        assertTrue(texts.toString(), texts.contains("完成情况：Filter replaced, pressure normal"))
        // A step without files hides the media view.
        assertEquals(View.GONE, activity.window.decorView.all<ImageVideoView>().single().visibility)
    }
}
