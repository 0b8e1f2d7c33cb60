/*
 * Exercises AddCustomFormViewModel, CustomFormDetailViewModel and CustomFormListViewModel against
 * the running server, with no screen. LiveData results are taken with await, which turns the main
 * looper until the first value comes. Suspend calls go through onMainLoop, which runs them on
 * Dispatchers.IO while the test thread keeps idling the main looper, so work they post there still
 * runs.
 */
package com.mitara.slms.ui.customForm.add

import android.os.Looper
import androidx.lifecycle.LiveData
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.ui.customForm.detail.CustomFormDetailViewModel
import com.mitara.slms.ui.customForm.list.CustomFormListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Adding, viewing and deleting a custom form record through the screens' view models and repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomFormAddJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theNewFormIsInTheList() {
        // AddCustomFormActivity gets the module from the list screen's add button.
        val model = AddCustomFormViewModel().apply { module = CustomFormModule("客户拜访记录", "", "form-visit") }
        model.loadForm()
        val form = await(model.formResultLiveData)
        assertEquals(listOf("客户", "拜访日期"), form.data?.groups?.first()?.fields?.map { it.get("label").asString })

        // submit returns its own LiveData, so its result is awaited directly.
        val saved = await(model.submit(hashMapOf("customer" to mapOf("data" to "西南机电"))))
        assertTrue(saved.msg, saved.isSuccessful)

        val list = CustomFormListViewModel().apply { formModule.id = "form-visit" }
        // The new record is expected first on page 1, and its first field's first value is the
        // customer name just submitted.
        val first = onMainLoop { list.getList(1) }?.first()
        assertEquals("西南机电", first?.data?.first()?.value?.first())
    }

    @Test
    fun theDetailShowsTheStoredValuesAndDeleteRemovesTheRecord() {
        // A list row opens CustomFormDetailActivity with the form's id and the row's id.
        val detail = CustomFormDetailViewModel().apply { module = CustomFormModule("", "d1", "form-visit") }
        detail.getInfo()
        val fields = await(detail.formResult).data?.groups?.first()?.fields
        assertEquals("华东仓储", fields?.first()?.get("value")?.asString)

        val deleted = onMainLoop { detail.repository.deleteCustomForm(hashMapOf("formId" to "form-visit", "dataIds" to listOf("d1"))) }
        assertTrue(deleted.isSuccessful)
        val list = CustomFormListViewModel().apply { formModule.id = "form-visit" }
        // After d1 is deleted, page 1 holds only d2 of the two seeded visits.
        assertEquals(listOf("d2"), onMainLoop { list.getList(1) }?.map { it.id })
    }

    /** The first value the live data gives, the main looper turning until it comes. */
    private fun <T> await(data: LiveData<T>): T {
        var value: T? = null
        data.observeForever { value = it }
        // A 10-second deadline ends the loop; if no value came by then, value!! throws and fails
        // the test.
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets background threads post their results before the looper is
            // idled again.
            Thread.sleep(5)
        }
        return value!!
    }

    private fun <T> onMainLoop(block: suspend () -> T): T {
        // async on Dispatchers.IO keeps the suspend call off the test thread, which must stay free
        // to idle the main looper. There is no deadline here, so a call that never completes hangs
        // the test.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred is already complete, so runBlocking only unwraps its value or rethrows its
        // failure.
        return runBlocking { result.await() }
    }
}
