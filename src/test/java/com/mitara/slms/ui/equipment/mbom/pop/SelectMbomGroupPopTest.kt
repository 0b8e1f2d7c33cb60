/*
 * Shows SelectMbomGroupPop on a test activity with two groups. It checks that the second tag's
 * label joins the name and the count. It then taps that tag and checks the selected index, the
 * (group id, index) pair passed to the callback and that the popup is dismissed.
 */
package com.mitara.slms.ui.equipment.mbom.pop

import android.os.Looper
import android.widget.TextView
import app.testing.Ui
import com.mitara.base.ext.showPopup
import com.mitara.slms.R
import com.mitara.slms.bean.MbomGroup
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The MBOM group picker of the accessory list: tags read name(count); a tapped group is handed on once the popup closes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SelectMbomGroupPopTest {
    @Test
    fun tappingATagSelectsItAndReportsTheGroupAfterClosing() {
        val picked = mutableListOf<Pair<String, Int>>()
        val pop = SelectMbomGroupPop(Ui.activity())
        // The fifth constructor argument is the count shown in brackets, so the labels are
        // expected to read Pump(3) and Valve(5).
        pop.setItems(listOf(MbomGroup(1, "Pump", "g1", 0, 3), MbomGroup(1, "Valve", "g2", 0, 5)))
        pop.setOnTagClick { group, index -> picked += group.id to index }
        pop.showPopup()
        shadowOf(Looper.getMainLooper()).idle()
        val tags = pop.findViewById<TagFlowLayout>(R.id.tagLayout)
        // Each child of the TagFlowLayout wraps the inflated tag view, so the label sits in the
        // wrapper's first child.
        assertEquals("Valve(5)", (tags.getChildAt(1) as android.view.ViewGroup).getChildAt(0).findViewById<TextView>(R.id.textView).text.toString())
        tags.getChildAt(1).performClick()
        // Lets the dismissal and the posted callback run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pop.selectedIndex)
        assertEquals(listOf("g2" to 1), picked)
        assertTrue(pop.isDismiss)
    }
}
