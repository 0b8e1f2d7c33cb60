/*
 * Robolectric test of picking a replaceable fitting while creating a new fitting, against a fresh
 * backend signed in as "engineer". From the add screen for equipment 3001, the test opens
 * CreateFittingActivity and opens the picker popup from the 可替换配件 select view. It searches the
 * picker, selects the single match, confirms, and checks the select view's text. It then fills the
 * required fields, submits, and reads the replace_id stored on the new mbom_fittings record.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.create

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import com.mitara.slms.databinding.ItemFittingBinding
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.R
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.ui.order.serviceOrder.fitting.AddFittingActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.create.popup.SelectFittingPop
import com.mitara.view.select.SelectView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The new fitting's replaceable fittings (可替换配件), picked among the stored fittings in their picker. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReplaceFittingPickJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() {
        // Clears AppConfig's static permission map so that it does not carry into the next test.
        AppConfig.setPermissionCodeMap(null)
        server.stop()
    }

    @Test
    fun aReplaceableFittingIsSearchedPickedAndStoredWithTheNewFitting() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val add = Robolectric.buildActivity(AddFittingActivity::class.java, AddFittingActivity.createIntent(app, "3001")).setup().get()
        // The plus button is found by the resource its drawable was created from, not by id.
        // single fails unless exactly one ImageView shows ic_common_add.
        add.window.decorView.all<ImageView>().single { it.drawable != null && shadowOf(it.drawable).createdFromResId == R.drawable.ic_common_add }.performClick()
        // Robolectric does not launch the started activity, so the create screen is built from the
        // recorded intent.
        val create = Robolectric.buildActivity(CreateFittingActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        val form = create.binding
        // The form is built asynchronously, so the test waits until more than the three fields it
        // fills exist.
        Ui.waitFor("the form") { form.controller.all<EditText>().size > 3 }
        // The select view is identified by its label text, since the form holds several
        // SelectViews.
        val replace = form.controller.all<SelectView>().single { v -> v.all<TextView>().any { it.text.toString() == "可替换配件" } }
        // Tapping the select view's text opens the picker popup.
        replace.findViewById<View>(R.id.textView).performClick()
        // Lets the popup attach to the window and start loading before it is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val pop = create.window.decorView.all<SelectFittingPop>().single()
        // first() takes the earliest RecyclerView with that id in tree order, because the popup
        // may contain others.
        val list = pop.all<RecyclerView>().first { it.id == R.id.recyclerView }
        // Every stored fitting of the tenant is offered, one row a fitting.
        Ui.waitFor("the fittings") { list.adapter?.itemCount == 4 }
        pop.viewBinding.searchText.setText("皮带")
        // The search runs when the icon inside the search view is clicked, not as the text is
        // typed.
        pop.viewBinding.searchText.findViewById<View>(R.id.searchIcon).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The row count drops from 4 to 1, so the search is applied to the stored fittings, not
        // only to text already shown.
        Ui.waitFor("the search answer") { list.adapter?.itemCount == 1 }
        assertEquals("驱动皮带", (pop.adapter.items.single() as FittingBean).name)
        // A tall layout gives row 0 a bound view holder, which findViewHolderForAdapterPosition
        // needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Tapping the row's leftLayout selects the fitting, and confirm then hands the selection
        // back to the form.
        ItemFittingBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).leftLayout.performClick()
        pop.viewBinding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The select view shows the picked fitting as name(code).
        assertEquals("驱动皮带(FT-102)", replace.findViewById<TextView>(R.id.textView).text.toString())
        // The first three EditTexts in tree order get 液压泵, FT-501 and HP-40.
        form.controller.all<EditText>().take(3).zip(listOf("液压泵", "FT-501", "HP-40")).forEach { (field, text) -> field.setText(text) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.confirmButton.performClick()
        // The create screen finishing is the sign that the store request completed.
        Ui.waitFor("the stored fitting") { create.isFinishing }
        // The picked fitting's accessory id goes with the new fitting.
        assertEquals("[a2]", BackendServer.text(server.find("mbom_fittings", "code", "FT-501"), "replace_id"))
    }
}
