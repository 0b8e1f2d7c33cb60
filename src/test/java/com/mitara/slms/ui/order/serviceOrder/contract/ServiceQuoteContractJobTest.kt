/*
 * Tests the order's quote/contract screen and the initial contract form against a local backend,
 * logged in as an engineer. Most tests open the screen for order bw1 and call idle() inside
 * waitFor until the loaded data shows, such as the signed-file count in the first tab or the
 * loaded quote. They then act through the UI and read the stored quote_contracts record qc1 from
 * the server. pick joins two screens: it clicks a button, lets a lambda build and fill the
 * activity that click started, and delivers that activity's result back to the starting one. The
 * fee on the form repeats the 12.5 × 3 entry from the fee screen's own test.
 */
package com.mitara.slms.ui.order.serviceOrder.contract

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.login.repository.LoginRepository
import app.order.contract.repository.ServeQuoteContractLoader
import app.picker.requiredPermissions
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.R
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.bean.ServeQuoteContract
import com.mitara.slms.ui.order.serviceOrder.contract.pop.ShareServiceInitContractPop
import com.mitara.slms.ui.equipment.fitting.FittingListFragment
import com.mitara.view.input.InputText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The order's quote/contract (报价/合同): the signed contract's stored files and the quote per tab; a signed file
 * uploaded, deleted, the contract confirmed; fees and fittings added on the initial contract form are saved into
 * the contract. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceQuoteContractJobTest {
    /**
     * Started per test in setUp and stopped in tearDown, so uploads, deletes and confirms don't
     * carry over between tests.
     */
    private lateinit var server: BackendServer
    /**
     * A getter, so each use asks ApplicationProvider again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Moves the main looper clock ahead 600 ms and runs what falls due. It is called inside the
     * waitFor conditions so that delayed posts and loaded responses run between checks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun eachTabShowsTheOrdersStoredContract() {
        // As the service order detail opens it.
        val intent = Intent(app, ServiceQuoteContractActivity::class.java).putExtra("serviceOrderId", "bw1").putExtra("index", 0)
        val activity = Robolectric.buildActivity(ServiceQuoteContractActivity::class.java, intent).setup().get()
        // single fails unless the screen holds exactly one TabLayout.
        val tabs = activity.window.decorView.all<TabLayout>().single()
        // The first tab's label counts the signed files against 6, so "(2/6)" means both stored
        // files are listed.
        Ui.waitFor("the signed files' count") { idle(); tabs.getTabAt(0)!!.text.toString() == "签署上传(2/6)" }
        val texts = activity.window.decorView.all<TextView>().map { it.text.toString() }
        // The list of texts is the failure message, so a failed run shows what was on screen.
        assertTrue(texts.toString(), "Harbor Foods\nZhang San" in texts && "Mitara Demo Machinery\nLi Wei" in texts)
        // The quote has no PDF yet: once loaded, its tab opens the initial contract form on the stored quote.
        Ui.waitFor("the quote") { idle(); activity.mServiceInitContractFragment.contract != null }
        // With no quote PDF, selecting the second tab starts the form for a result instead of
        // showing a file.
        tabs.getTabAt(1)!!.select()
        idle()
        // Robolectric records the started intent without launching it, and the quote travels in
        // that intent as the serializable extra "ServeQuoteContract".
        val quote = shadowOf(activity).nextStartedActivityForResult.intent.getSerializableExtra("ServeQuoteContract") as ServeQuoteContract
        assertEquals(listOf("qc1", "Pump P-200 repair quote"), listOf(quote.id, quote.title))
    }

    /** The contract screen as the order's detail opens it, once its signed files are listed. */
    private fun openSigned(): ServiceQuoteContractActivity {
        val intent = Intent(app, ServiceQuoteContractActivity::class.java).putExtra("serviceOrderId", "bw1").putExtra("index", 0)
        val activity = Robolectric.buildActivity(ServiceQuoteContractActivity::class.java, intent).setup().get()
        // Two files in the adapter is the stored starting state that the upload, delete and
        // confirm tests change.
        Ui.waitFor("the signed files") { idle(); activity.mServiceLanraNixContractFragment.adapter.itemCount == 2 }
        return activity
    }

    private fun signedTab(activity: Activity) = activity.window.decorView.all<TabLayout>().single().getTabAt(0)!!.text.toString()

    /**
     * Returns the url of each annex entry on qc1 in stored order, so the last one is the latest
     * upload.
     */
    private fun storedUrls() = server.find("quote_contracts", "id", "qc1").getAsJsonArray("annex").map { BackendServer.text(it.asJsonObject, "url") }

    @Test
    fun aSignedFilePickedFromTheAlbumIsUploadedIntoTheContract() {
        val activity = openSigned()
        // The upload action is only visible after loading, so clicking it earlier would do
        // nothing.
        Ui.waitFor("the upload action") { idle(); activity.btnUploadContract.visibility == View.VISIBLE }
        // Granted before the click so the picker path does not stop at a permission request.
        shadowOf(app).grantPermissions(*requiredPermissions.toTypedArray())
        activity.btnUploadContract.performClick()
        idle()
        (activity.window.decorView.all<TextView>().first { it.text.toString() == "从相册选择图片" }.parent as View).performClick()
        idle()
        // The picker's answer, as the album hands it to the listener the screen gave it.
        val file = File.createTempFile("signed", ".jpg").apply { writeText("signed page 3") }
        // Hands the result straight to the listener held in PictureSelectionConfig, as one
        // LocalMedia whose path is the temp file.
        PictureSelectionConfig.listener.onResult(arrayListOf(LocalMedia().apply { path = file.path }))
        // The count going from 2 to 3 shows that the upload finished and the list reloaded.
        Ui.waitFor("the uploaded file listed") { idle(); signedTab(activity) == "签署上传(3/6)" }
        // The stored url is the server's url, then /files/1/, then the file's name, added after
        // the two existing files.
        assertEquals(server.url() + "/files/1/" + file.name, storedUrls().last())
    }

    @Test
    fun aSignedFileDeletedIsGoneFromTheContract() {
        val activity = openSigned()
        // Taps the delete icon on row 0, so the first stored file goes and signed-2.pdf stays.
        activity.mServiceLanraNixContractFragment.recyclerView!!.tap(0, R.id.ivDelete)
        Ui.waitFor("the file removed") { idle(); signedTab(activity) == "签署上传(1/6)" }
        assertEquals(listOf("/files/contract/signed-2.pdf"), storedUrls())
    }

    @Test
    fun confirmingTheContractIsStoredAndClosesUploading() {
        val activity = openSigned()
        // The confirm button is looked up inside the fragment's own view, not the activity's.
        val confirm = activity.mServiceLanraNixContractFragment.requireView().findViewById<TextView>(R.id.btn)
        // Waits for the upload action to be visible first, so its later hiding shows an effect of
        // the confirm.
        Ui.waitFor("the upload action") { idle(); activity.btnUploadContract.visibility == View.VISIBLE }
        confirm.performClick()
        // The button's text switching to 允许再次上传 marks the confirm as stored.
        Ui.waitFor("the confirmed contract") { idle(); confirm.text.toString() == "允许再次上传" }
        assertTrue(server.find("quote_contracts", "id", "qc1").get("confirm").asBoolean)
        Ui.waitFor("the upload action hidden") { idle(); activity.btnUploadContract.visibility != View.VISIBLE }
        // Once confirmed, the fragment's view model no longer allows deleting files.
        assertFalse(activity.mServiceLanraNixContractFragment.contractViewModel.canDelete)
    }

    @Test
    fun sharingTheContractHandsTheLoadedQrOnAndClosesTheSheet() {
        val activity = openSigned()
        val initial = activity.mServiceInitContractFragment
        Ui.waitFor("the quote") { idle(); initial.contract != null }
        // Clicking thirdTextView opens the share sheet as a child fragment of the initial contract
        // fragment.
        initial.requireView().findViewById<View>(R.id.thirdTextView).performClick()
        idle()
        val sheet = initial.childFragmentManager.fragments.filterIsInstance<ShareServiceInitContractPop>().single()
        sheet.requireView().findViewById<View>(R.id.qrLayout).performClick()
        // The sheet counts as closed once it is no longer added to its fragment manager.
        Ui.waitFor("the sheet closed after the share") { idle(); !sheet.isAdded }
    }

    /** Taps button, lets pick fill the screen it starts and hands that screen's result back. */
    private fun pick(activity: Activity, button: View, pick: (Intent) -> Activity) {
        idle()
        button.performClick()
        idle()
        // Taken after the click, so it is the intent that this button started.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val screen = pick(started)
        // Delivers the filled screen's result code and intent to the starting activity, as if the
        // screen had returned to it.
        shadowOf(activity).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    @Test
    fun aFeeAndAFittingAddedOnTheFormAreSavedIntoTheContract() {
        // The quote is loaded through the loader directly and passed to the form the same way the
        // contract screen passes it.
        val quote = runBlocking { ServeQuoteContractLoader().fetchServeQuoteContract("bw1") }.data
        val intent = Intent(app, CreateInitContractActivity::class.java).putExtra("serviceOrderId", "bw1").putExtra("ServeQuoteContract", quote)
        val activity = Robolectric.buildActivity(CreateInitContractActivity::class.java, intent).setup().get()
        val form = activity.viewBinding
        // Checks both the field's label and its value, which came from the quote.
        assertEquals("客户名称" to "Harbor Foods", form.inputField6.title to form.inputField6.text)  // the quote's values, labelled
        pick(activity, form.feeView.findViewById(R.id.titleText)) {
            val fee = Robolectric.buildActivity(AddServiceContractFeeActivity::class.java, it).setup().get()
            fee.findViewById<InputText>(R.id.firstInputText).text = "Labour"
            fee.findViewById<InputText>(R.id.fourthInputText).text = "12.5"
            fee.findViewById<InputText>(R.id.secondInputText).text = "3"
            idle()
            fee.findViewById<View>(R.id.shapeTextView).performClick()
            fee
        }
        // 12.5 × 3 from the fee screen shows on the form as ¥37.5.
        assertEquals("¥37.5", form.feeView.findViewById<TextView>(R.id.checkBox).text.toString())
        pick(activity, form.fittingFeeView.findViewById(R.id.feeText)) {
            val fittings = Robolectric.buildActivity(AddServiceContractFittingFeeActivity::class.java, it).setup().get()
            val list = fittings.supportFragmentManager.fragments.filterIsInstance<FittingListFragment>().single()
            Ui.waitFor("the fitting ledger") { list.adapter.items.isNotEmpty() }
            // The row is chosen by its FittingBean name. findViewHolderForAdapterPosition returns
            // null if that row is not laid out, and then !! fails.
            val row = list.recyclerView!!.findViewHolderForAdapterPosition(list.adapter.items.indexOfFirst { f -> (f as FittingBean).name == "主轴承" })!!
            row.itemView.performClick()
            // btn confirms the fittings picked.
            fittings.findViewById<View>(R.id.btn).performClick()
            fittings
        }
        // actionButton1 saves the form, and the test then waits for the form to finish.
        form.actionButton1.performClick()
        Ui.waitFor("the saved contract") { activity.isFinishing }
        val items = server.find("quote_contracts", "id", "qc1").getAsJsonArray("item").map { it.asJsonObject }
        // Joins each item's type to each of its detail names, in stored order, so the service fee
        // must come before the accessory.
        val details = items.flatMap { item -> item.getAsJsonArray("item_detail").map { BackendServer.text(item, "type") + ":" + BackendServer.text(it.asJsonObject, "name") } }
        assertEquals(listOf("service:Labour", "accessory:主轴承"), details)
        val labour = items[0].getAsJsonArray("item_detail")[0].asJsonObject
        // unit_price and quantity are stored as strings matching what was typed.
        assertEquals(listOf("12.5", "3"), listOf(labour.get("unit_price").asString, labour.get("quantity").asString))
    }
}
