/*
 * Tests of ServiceOrderManagerViewModel without any screen, against a fresh backend signed in as
 * "engineer". The test sets the model's keyword, filter conditions, sort order, scope and scene
 * directly. It then calls getServiceOrderList for page 1 and compares the ids that come back. The
 * seeded orders are bw1, bw2 and bw3.
 */
package com.mitara.slms.ui.order.serviceOrder.list

import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.slms.bean.Cond
import app.order.service.model.OrderScope
import app.order.service.model.OrderSortOrder
import com.mitara.slms.bean.Scenes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The service order list: the stored orders of the signed-in tenant, narrowed by the typed keyword and the filter conditions, in the chosen order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceOrderListJobTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Loads page 1 on the calling thread and keeps the ids in the order the backend returns them.
     * A null result becomes an empty list.
     */
    private fun ServiceOrderManagerViewModel.ids() = runBlocking { getServiceOrderList(1).result.orEmpty().map { it.id } }

    @Test
    fun searchAndFiltersNarrowTheListInTheChosenOrder() {
        val model = ServiceOrderManagerViewModel()
        // With nothing set, the order is bw3, bw2, bw1.
        assertEquals(listOf("bw3", "bw2", "bw1"), model.ids())

        model.keyword = "harbor"
        // The keyword "harbor" drops bw2.
        assertEquals(listOf("bw3", "bw1"), model.ids())

        model.conditions = mutableListOf(Cond(value = 3, field_name = "status"))
        // Conditions combine with the keyword: the status condition with value 3 leaves only bw3
        // of the two.
        assertEquals(listOf("bw3"), model.ids())

        // Keyword and conditions are cleared so that only the sort order differs from the first
        // call.
        model.keyword = null
        model.conditions = mutableListOf()
        model.sortOrder = OrderSortOrder.ASC.pm
        // Ascending order reverses the default: bw1, bw2, bw3.
        assertEquals(listOf("bw1", "bw2", "bw3"), model.ids())
    }

    @Test
    fun theEngineersOrdersAndAStoredSceneNarrowTheList() {
        val model = ServiceOrderManagerViewModel()
        model.statusFilter = OrderScope.MINE.pm  // 我负责的: the orders the engineer handles, not the pooled one
        // The MINE scope leaves out bw1.
        assertEquals(listOf("bw3", "bw2"), model.ids())

        model.statusFilter = OrderScope.ALL.pm
        model.serviceType = Scenes("s2", "Repair")  // the scene's stored conditions apply
        // With scope back to ALL, scene s2's conditions keep bw3 and bw1.
        assertEquals(listOf("bw3", "bw1"), model.ids())
    }
}
