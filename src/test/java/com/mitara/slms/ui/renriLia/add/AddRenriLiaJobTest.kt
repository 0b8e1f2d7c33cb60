/*
 * Covers the monitoring video list and the add form against a fresh backend per test, logged in as
 * the engineer account. The list test waits for the first load, then types a search word and taps
 * the search icon so that a second load replaces the rows. The add test opens the form with an
 * equipment put into its intent and saves twice through the save lambda. It then reads the stored
 * video back through RenriLiaRepository, the way the list screens load it.
 */
package com.mitara.slms.ui.renriLia.add

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.mitara.slms.bean.EquipmentInfo
import app.core.feature.renrilia.monitor.repository.RenriLiaRepository
import com.mitara.slms.databinding.ActivityAddRenriLiaBinding
import com.mitara.slms.databinding.ActivityRenriLiaListBinding
import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.user.session.UserInfoStore
import backend.BackendServer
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

/** Monitoring videos: the list grouped by equipment and searched; one added from an equipment's video tab. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddRenriLiaJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheVideosByEquipmentAndSearches() {
        val activity = Robolectric.buildActivity(RenriLiaListActivity::class.java).setup().get()
        val list = activity.recyclerView!!
        // Two rows before the search and one after, so the change in count is what marks the
        // search as answered.
        Ui.waitFor("the videos") { list.adapter?.itemCount == 2 }
        // The search icon is a child of the search field view, so it is found inside it.
        ActivityRenriLiaListBinding.bind(activity.bindingRootView).searchText.apply {
            setText("冷水")
            findViewById<android.view.View>(com.mitara.slms.R.id.searchIcon).performClick()
        }
        Ui.waitFor("the search answer") { list.adapter?.itemCount == 1 }
        // Rows are bound only on layout, so the list is laid out tall enough for all of them
        // before their texts are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val texts = list.all<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { it.contains("冷水机房摄像头") })
        assertTrue(texts.toString(), texts.none { it.contains("车间一号摄像头") })
    }

    @Test
    fun aVideoAddedFromAnEquipmentIsStoredForIt_anEmptyTitleRefused() {
        // Gson sets only the fields given in the JSON, and the customer name among them prefills
        // the first input.
        val equipment = Gson().fromJson("{\"id\":\"3001\",\"name\":\"空压机 A1\",\"customerName\":\"华东机械厂\",\"customerId\":\"c1\",\"customerAppId\":\"c1\"}", EquipmentInfo::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddRenriLiaActivity::class.java)
            .putExtra("mId", null as String?).putExtra("equipmentInfo", equipment)
        val activity = Robolectric.buildActivity(AddRenriLiaActivity::class.java, intent).setup().get()
        val form = ActivityAddRenriLiaBinding.bind(activity.bindingRootView)
        assertEquals("华东机械厂", form.firstInputText.text.toString())
        // Each save idles one second before the tap and 300 ms after it, so the toast has been
        // posted by the time it is read.
        val save = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            form.positive.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        save()
        // Every field is empty here, and the toast names the title.
        assertEquals("请输入摄像头标题", ShadowToast.getTextOfLatestToast())
        // The sixth input takes the title, the seventh the stream address, the third the key and
        // the fourth the camera code, as the fields read back below show. The fifth takes the
        // secret.
        form.sixthInputText.text = "仓库摄像头"
        form.seventhInputText.text = "ezopen://open.ys7.com/CAM-09/1.live"
        form.thirdInputText.text = "demo-key"
        form.fifthInputText.text = "demo-secret"
        form.fourthInputText.text = "CAM-09"
        save()
        Ui.waitFor("the stored video") { server.find("videos", "title", "仓库摄像头") != null }
        // The lists read it back under its equipment, with the key and address that play it.
        val group = runBlocking { RenriLiaRepository().getList(1, "3001", null, null) }.data!!.result!!.single()
        assertEquals("空压机 A1", group.equipmentName)
        val video = group.videoInfos!!.single { it.title == "仓库摄像头" }
        assertEquals("demo-key", video.appKey)
        assertEquals("ezopen://open.ys7.com/CAM-09/1.live", video.extendedUrl)
        assertEquals("CAM-09", video.code)
    }
}
