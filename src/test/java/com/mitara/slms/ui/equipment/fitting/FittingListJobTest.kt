/*
 * Checks the fittings list fragment in two hosts: a plain test activity showing one equipment's
 * fittings, and the contract-fee screen that shows every fitting of the tenant. names() reads each
 * bound row's fitting name, and filter() opens the fragment's filter drawer, ticks choices by
 * group title and label, confirms and returns every offered label per title. Each test waits for
 * the adapter count the seeded data gives, then compares the names after a search, a pick or a
 * filter.
 */
package com.mitara.slms.ui.equipment.fitting

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.databinding.FragmentFittingListBinding
import com.mitara.slms.databinding.ItemFittingBinding
import com.mitara.slms.ui.equipment.fitting.pop.FittingListFilterPop
import com.mitara.slms.ui.order.serviceOrder.contract.AddServiceContractFittingFeeActivity
import com.mitara.slms.view.choice.ChoiceView
import android.widget.CheckBox
import app.testing.Ui.all
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

/** The fittings list as the add-fitting screen hosts it (the equipment's own fittings, a search, a tap picks a row), its filter drawer, and the ledger. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FittingListJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Lays out a tall list so every row is bound, then takes each row's text after 名称： up to the
     * line break; if that label is missing, substringAfter returns the whole text.
     */
    private fun FittingListFragment.names(): List<String> {
        val list = recyclerView!!
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map {
            ItemFittingBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView).textView.text.toString()
                .substringAfter("名称：").substringBefore('\n')
        }
    }

    @Test
    fun listsTheEquipmentsFittingsSearchesAndPicksARow() {
        // Ui.activity() supplies the host; commitNow attaches the fragment synchronously so its
        // view exists before the wait begins.
        val host = Ui.activity()
        // CURRENT with id 3001 gives the list of that equipment's fittings, three in the seeded
        // data.
        val fragment = FittingListFragment.newInstance(FittingListFragment.ListMode.CURRENT, "3001")
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        Ui.waitFor("the fittings") { fragment.recyclerView?.adapter?.itemCount == 3 }
        assertEquals(listOf("主轴承", "驱动皮带", "散热风扇"), fragment.names())
        val search = FragmentFittingListBinding.bind(fragment.requireView()).searchText
        search.setText("皮带")
        // The search runs from a tap on the icon inside the search view after the text is set.
        search.findViewById<android.view.View>(R.id.searchIcon).performClick()
        // A second of looper time lets the search request and its answer be handled before the
        // count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Ui.waitFor("the search answer") { fragment.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("驱动皮带"), fragment.names())
        // Tapping the row's left layout selects it; the selection is read back by each picked
        // fitting's current code.
        ItemFittingBinding.bind(fragment.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView).leftLayout.performClick()
        assertEquals(listOf("FT-102"), fragment.getSelectedItems().map { it.current_code })
    }

    /** Opens the list's filter drawer, taps each title's choice and confirms; returns the choices of each title. */
    private fun FittingListFragment.filter(vararg picks: Pair<String, String>): Map<String, List<String>> {
        FragmentFittingListBinding.bind(requireView()).iconImage.performClick()
        // single fails unless exactly one filter pop is in the window.
        val pop = requireActivity().window.decorView.all<FittingListFilterPop>().single()
        // The drawer builds its four choice groups after it opens, so the test waits for all four.
        Ui.waitFor("the filter choices") { pop.viewBinding.llViews.childCount == 4 }
        val views = pop.viewBinding.llViews.all<ChoiceView>()
        // Each pick must match exactly one group title and exactly one checkbox label inside it,
        // or single throws.
        picks.forEach { (title, choice) ->
            views.single { it.getTitle() == title }.all<CheckBox>().single { it.text == choice }.performClick()
        }
        // Confirming applies the ticked choices; the following second of looper time lets the list
        // reload.
        pop.viewBinding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Reads every label each group offers; if two groups shared a title, the later one would
        // win in the map.
        return views.associate { v -> v.getTitle() to v.all<CheckBox>().map { it.text.toString() } }
    }

    @Test
    fun aCategoryPickedInTheFilterNarrowsTheList() {
        val host = Ui.activity()
        val fragment = FittingListFragment.newInstance(FittingListFragment.ListMode.CURRENT, "3001")
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        Ui.waitFor("the fittings") { fragment.recyclerView?.adapter?.itemCount == 3 }
        val choices = fragment.filter("配件类别" to "传动件")
        // The categories offered are the stored fittings' types.
        assertEquals(listOf("轴承", "传动件", "风机", "换热器"), choices["配件类别"])
        Ui.waitFor("the filtered list") { fragment.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("驱动皮带"), fragment.names())
    }

    /** The ledger, as the contract's fitting screen hosts it: every fitting of the tenant, narrowed by the filter. */
    @Test
    fun theLedgerListsAllFittingsAndItsFilterNarrowsThem() {
        // Built with no extras; exactly one FittingListFragment must sit among the screen's
        // fragments, which single checks.
        val screen = Robolectric.buildActivity(AddServiceContractFittingFeeActivity::class.java).setup().get()
        val ledger = screen.supportFragmentManager.fragments.filterIsInstance<FittingListFragment>().single()
        // The ledger holds four fittings, one more than equipment 3001's list.
        Ui.waitFor("the ledger") { ledger.recyclerView?.adapter?.itemCount == 4 }
        assertEquals(listOf("主轴承", "驱动皮带", "散热风扇", "冷凝器"), ledger.names())
        // Two picks in different groups both apply, narrowing four fittings to one.
        ledger.filter("有无配图" to "无图", "易损件" to "否")
        Ui.waitFor("the filtered ledger") { ledger.recyclerView?.adapter?.itemCount == 1 }
        assertEquals(listOf("冷凝器"), ledger.names())
    }
}
