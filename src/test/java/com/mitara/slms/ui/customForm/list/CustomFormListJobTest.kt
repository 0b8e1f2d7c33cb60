package com.mitara.slms.ui.customForm.list

import android.os.Looper
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The custom form list job against the backend stand-in, through the screen's own view model and repository. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomFormListJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun storedFormsOfTheModuleWithItsConfigKeywordAndScene() {
        // CustomFormListActivity takes the module id from the home entry's "HomeAppModuleId" extra.
        val model = CustomFormListViewModel().apply { formModule.id = "form-visit" }
        val forms = onMainLoop { model.getList(1) }
        assertEquals(listOf("d1", "d2"), forms?.map { it.id })
        assertEquals("华东仓储", forms?.first()?.data?.first()?.value?.first())
        // The first page also brings the form's settings, which name the screen.
        assertEquals("客户拜访记录", model.config.value?.formName)

        model.keyword = "北方"
        assertEquals(listOf("d2"), onMainLoop { model.getList(1) }?.map { it.id })
        model.keyword = null
        model.sceneId = "s1"
        assertEquals(listOf("d1"), onMainLoop { model.getList(1) }?.map { it.id })
    }

    /** Runs block off the main thread while the main looper turns (the view model posts the config to it). */
    private fun <T> onMainLoop(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }
}
