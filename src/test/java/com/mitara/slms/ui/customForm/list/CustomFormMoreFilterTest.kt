/*
 * Drives the more-filter drawer of the custom form list against a backend started for each test.
 * openDrawer idles, taps the filter checkbox and waits until the drawer's controller has built its
 * search inputs. Each test then types or picks a value, confirms the drawer and waits for the list
 * to shrink. Association and pull fields open a second popup; its rows are found by their text and
 * then climbed to their tappable parent. Each confirm is followed by an idle, so the result
 * reaches the drawer and then the list. The settings test checks that deselecting every field is
 * refused and that the kept choice is saved to the form's config.
 */
package com.mitara.slms.ui.customForm.list

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.ui.customForm.dc.popup.advancedSearch.AdvancedSearchPullOrChoicePopup
import com.mitara.slms.ui.customForm.dc.popup.associationForm.AdvancedSearchAssociationFormPopup
import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterFilterSettingsPopup
import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterPopup
import com.mitara.slms.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The list's more-filter drawer: the form's advanced-search fields, a value typed or picked there narrows the stored forms. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomFormMoreFilterTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Waits until the list's adapter holds n rows; it is used both before opening the drawer and
     * after confirming it.
     */
    private fun CustomFormListActivity.count(n: Int) = Ui.waitFor("$n rows") { recyclerView?.adapter?.itemCount == n }

    private fun CustomFormListActivity.openDrawer(): CustomFormMoreFilterPopup {
        // Runs pending main-looper work before the filter checkbox is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bind.checkboxSelectorFilter.performClick()
        val decor = window.decorView
        Ui.waitFor("the drawer") { decor.all<CustomFormMoreFilterPopup>().isNotEmpty() }
        val pop = decor.all<CustomFormMoreFilterPopup>().single()
        // The drawer counts as ready only once its controller holds an EditText, so callers can
        // type into it at once.
        Ui.waitFor("the search fields") { pop.mController.all<EditText>().isNotEmpty() }
        return pop
    }

    @Test
    fun aValueTypedInTheDrawerNarrowsTheList() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFormListActivity::class.java)
            .putExtra("HomeAppModuleId", "form-visit")
        val activity = Robolectric.buildActivity(CustomFormListActivity::class.java, intent).setup().get()
        activity.count(2)
        val pop = activity.openDrawer()
        // The drawer lists the form's advanced-search field by its label.
        assertTrue(pop.mController.all<TextView>().any { it.text.toString() == "客户" })
        // After the confirm, only the record whose customer holds this text remains.
        pop.mController.all<EditText>().first().setText("北方")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // confirmText applies the drawer's values to the list's query.
        pop.viewBinding.confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.count(1)
        assertEquals("d2", (activity.adapter.items[0] as CustomForm).id)
        // While a filter is applied, the filter checkbox stays checked.
        assertTrue(activity.bind.checkboxSelectorFilter.isChecked)
    }

    @Test
    fun aLinkedRecordPickedInAnAssociationFieldsPopupNarrowsTheList() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFormListActivity::class.java)
            .putExtra("HomeAppModuleId", "form-followup")
        val activity = Robolectric.buildActivity(CustomFormListActivity::class.java, intent).setup().get()
        activity.count(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.bind.checkboxSelectorFilter.performClick()
        val decor = activity.window.decorView
        // The drawer and its association field appear at different times, so one wait covers both
        // through singleOrNull and ?. calls.
        Ui.waitFor("the association field") { decor.all<CustomFormMoreFilterPopup>().singleOrNull()?.mController?.findViewChild("visit") != null }
        val pop = decor.all<CustomFormMoreFilterPopup>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Tapping the field's textView opens the association popup.
        pop.mController.findViewChild("visit")!!.findViewById<View>(R.id.textView).performClick()
        // Before anything is chosen, the popup lists both records of the linked form.
        Ui.waitFor("the linked records") { decor.all<AdvancedSearchAssociationFormPopup>().singleOrNull()?.adapter?.items?.size == 2 }
        val records = decor.all<AdvancedSearchAssociationFormPopup>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The popup's list has to be laid out before its row texts exist to be found.
        records.all<RecyclerView>().first { it.id == R.id.recyclerView }.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        var row: View = records.all<TextView>().first { it.text.toString() == "拜访 北方物流" }
        // Climbs from the row's text to the ancestor that takes taps.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // tvConfirm hands the picked record back to the drawer; the idle after it lets that happen
        // before the drawer is confirmed.
        records.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pop.viewBinding.confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.count(1)
        // Only f1 links to the picked record.
        assertEquals("f1", (activity.adapter.items[0] as CustomForm).id)
    }

    @Test
    fun aPullFieldsStoredValuesAreOfferedAndThePickedOneNarrowsTheList() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFormListActivity::class.java)
            .putExtra("HomeAppModuleId", "form-link")
        val activity = Robolectric.buildActivity(CustomFormListActivity::class.java, intent).setup().get()
        activity.count(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.bind.checkboxSelectorFilter.performClick()
        val decor = activity.window.decorView
        // level is the pull field, whose popup offers values already stored in the form's records.
        Ui.waitFor("the pull field") { decor.all<CustomFormMoreFilterPopup>().singleOrNull()?.mController?.findViewChild("level") != null }
        val pop = decor.all<CustomFormMoreFilterPopup>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pop.mController.findViewChild("level")!!.findViewById<View>(R.id.textView).performClick()
        // The popup offers two stored values.
        Ui.waitFor("the stored values") { decor.all<AdvancedSearchPullOrChoicePopup>().singleOrNull()?.adapter?.items?.size == 2 }
        val values = decor.all<AdvancedSearchPullOrChoicePopup>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        values.all<RecyclerView>().first { it.id == R.id.recyclerView }.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        var row: View = values.all<TextView>().first { it.text.toString() == "紧急" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        values.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pop.viewBinding.confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.count(1)
        // l1 is the only record holding the picked value.
        assertEquals("l1", (activity.adapter.items[0] as CustomForm).id)
    }

    @Test
    fun theSettingsKeepOneFieldAndStoreTheChosenOnes() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomFormListActivity::class.java)
            .putExtra("HomeAppModuleId", "form-visit")
        val activity = Robolectric.buildActivity(CustomFormListActivity::class.java, intent).setup().get()
        activity.count(2)
        val pop = activity.openDrawer()
        // The settings popup opens while the drawer stays open, so the drawer's fields can be
        // checked afterwards.
        pop.findViewById<View>(R.id.btn_filter_settings).performClick()
        val decor = activity.window.decorView
        Ui.waitFor("the settings") { decor.all<CustomFormMoreFilterFilterSettingsPopup>().isNotEmpty() }
        val settings = decor.all<CustomFormMoreFilterFilterSettingsPopup>().single()
        // Idles before and after each tap, so each change to the selection is handled before the
        // next one.
        fun tapField(label: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            settings.all<TextView>().first { it.text.toString() == label }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Deselecting this field is allowed, because another field stays chosen.
        tapField("客户")
        // Deselecting the last chosen field is refused with the toast below, so that field stays
        // chosen.
        tapField("拜访日期")
        assertEquals("需至少保留一个搜索条件", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settings.findViewById<View>(R.id.tvConfirm).performClick()
        // After the confirm, the drawer rebuilds with only the kept field's input.
        Ui.waitFor("the drawer's fields again") { pop.mController.all<EditText>().size == 1 }
        // The kept field's id is saved in the form's config as a JSON array.
        assertEquals("[\"fv2\"]", server.find("form_configs", "formId", "form-visit").get("selectFieldId").toString())
    }
}
