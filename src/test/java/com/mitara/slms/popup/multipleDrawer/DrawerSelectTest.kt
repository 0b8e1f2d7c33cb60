/*
 * Opens the multiple drawer select popup over a fixed list of three named beans and checks how
 * taps change what it hands back. open shows the popup in a fresh activity with externally
 * supplied rows, single or multiple choice and preselected names, then waits until the list holds
 * three rows. confirm taps the confirm button and reads the names that the popup's callback stored
 * in result. If the callback never ran, the !! fails the test.
 */
package com.mitara.slms.popup.multipleDrawer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.Ui
import app.testing.Ui.tap
import com.mitara.base.ext.showMultipleDrawerSelectPop
import com.mitara.slms.R
import com.mitara.slms.bean.CommonDrawerSelectBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drawer select popup over a list the screen hands it: rows tapped, then confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DrawerSelectTest {
    private var result: List<CommonDrawerSelectBean>? = null

    private fun open(single: Boolean, picked: List<String> = emptyList()): MultipleDrawerSelectPop {
        val items = listOf("North", "South", "East").mapIndexed { i, name -> CommonDrawerSelectBean(name, i) }
        val pop = Ui.activity().showMultipleDrawerSelectPop(MultipleDrawerSelectPop.DataType.EXTERNAL_DATA, single,
            contentList = items, selectedList = picked.map { CommonDrawerSelectBean(it, null) }) { result = it }
        Ui.waitFor("rows") { pop.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
        return pop
    }

    private fun MultipleDrawerSelectPop.confirm(): List<String?> {
        findViewById<TextView>(R.id.tvConfirm).performClick()
        return result!!.map { it.name }
    }

    @Test
    fun aSecondTapUnpicksAndConfirmReturnsThePicks() {
        val pop = open(false, picked = listOf("East"))
        val rows = pop.findViewById<RecyclerView>(R.id.recyclerView)
        // East was passed as preselected, so its row starts with select set.
        assertEquals(true, pop.adapter.items.map { (it as CommonDrawerSelectBean).select }[2])
        // Row 0 is tapped on its body twice, around a tick of row 1's checkbox, so it ends
        // unpicked; East and South remain, in that order in the result.
        rows.tap(0, R.id.contentLayout)
        rows.tap(1, R.id.checkboxSelector)
        rows.tap(0, R.id.contentLayout)
        assertEquals("确认(已选2个)", pop.findViewById<TextView>(R.id.tvConfirm).text.toString())
        assertEquals(listOf("East", "South"), pop.confirm())
    }

    @Test
    fun singleChoiceKeepsTheLastPick() {
        val pop = open(true)
        val rows = pop.findViewById<RecyclerView>(R.id.recyclerView)
        rows.tap(0, R.id.contentLayout)
        // In single mode the pick of row 2 replaces the pick of row 0, so only East comes back.
        rows.tap(2, R.id.contentLayout)
        assertEquals(listOf("East"), pop.confirm())
    }
}
