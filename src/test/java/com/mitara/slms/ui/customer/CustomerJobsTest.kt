/*
 * Calls the view models and repositories of the customer screens directly, against a backend
 * started for each test, without building any screen. Most tests are one runBlocking body that
 * writes through one model and reads back through a list model or repository, so each step sees
 * the result of the one before. harbor is customer c1, parsed from JSON with only its id set. The
 * last test runs outside runBlocking because its model loads by itself and posts its result to the
 * main looper.
 */
package com.mitara.slms.ui.customer

import app.customer.contacts.coroutine.addCustomerContactCoroutine
import app.customer.contacts.coroutine.deleteCustomerContactCoroutine
import app.customer.contacts.coroutine.editCustomerContactCoroutine
import app.followup.coroutine.deleteFollowUpRecords
import app.followup.coroutine.newFollowUpRecordSecond
import app.followup.records.repository.AllFollowUpRecordsRepository
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.user.session.UserInfoStore
import backend.BackendServer
import com.google.gson.Gson
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.ui.customer.add.AddCustomerViewModel
import com.mitara.slms.ui.customer.billing.vm.CustomerBillingListViewModel
import com.mitara.slms.ui.customer.billing.vm.NewBillingViewModel
import com.mitara.slms.ui.customer.contacts.vm.CustomerContactsListViewModel
import com.mitara.slms.ui.customer.contacts.vm.NewCustomerContactsViewModel
import com.mitara.slms.ui.customer.list.CustomerListViewModel
import com.mitara.slms.ui.followUpRecords.vm.NewAllFollowUpRecordsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The customer jobs against the backend stand-in, through the screens' view models and repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomerJobsTest {
    private lateinit var server: BackendServer
    /**
     * Only id is set; the list models below scope their requests to this customer through it.
     */
    private val harbor = Gson().fromJson("{\"id\":\"c1\"}", CustomerInfo::class.java)

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun customerListIsPagedAndNarrowedByTheNameSearch() = runBlocking {
        val model = CustomerListViewModel()
        // Page 1 of the unfiltered list holds all three stored customers.
        assertEquals(3, model.getList(1)!!.result!!.size)
        model.searchName = "Harbor"
        assertEquals(listOf("Harbor Cold Storage"), model.getList(1)!!.result!!.map { it.name })
        model.searchName = "nobody"
        // A name that matches nobody gives an empty result, not null.
        assertTrue(model.getList(1)!!.result!!.isEmpty())
    }

    @Test
    fun contactsOfTheCustomerAreListedAndSearched() = runBlocking {
        val model = CustomerContactsListViewModel().apply { customerInfo = harbor }
        // The names are compared as a set, so the order of the contacts is not asserted.
        assertEquals(setOf("Wang Fang", "Chen Gang"), model.getCustomerContactsList(1)!!.result!!.map { it.name }.toSet())
        model.searchKeyword = "Chen"
        assertEquals(listOf("Chen Gang"), model.getCustomerContactsList(1)!!.result!!.map { it.name })
    }

    @Test
    fun newContactIsEditedAndDeleted() = runBlocking {
        val form = NewCustomerContactsViewModel()
        val list = CustomerContactsListViewModel().apply { customerInfo = harbor }
        // The token from the logged-in session is sent in the request body.
        val saved = form.addCustomerContactCoroutine(hashMapOf("token" to UserInfoStore.getToken(),
            "customer_id" to "c1", "name" to "Sun Li", "phone" to "13900000003"))
        assertTrue(saved.msg, saved.isSuccessful)
        // The new contact's id is taken from the list, since the add result is only checked for
        // success.
        val id = list.getCustomerContactsList(1)!!.result!!.single { it.name == "Sun Li" }.id!!
        // The edit sends only id and job; the read that follows shows that job changed.
        assertTrue(form.editCustomerContactCoroutine(hashMapOf("id" to id, "job" to "Manager")).isSuccessful)
        assertEquals("Manager", list.getCustomerContactsList(1)!!.result!!.single { it.id == id }.job)
        assertTrue(form.deleteCustomerContactCoroutine(id).isSuccessful)
        assertFalse(list.getCustomerContactsList(1)!!.result!!.any { it.id == id })
    }

    @Test
    fun newBillingShowsInTheListAndGoesWhenDeleted() = runBlocking {
        val billing = NewBillingViewModel()
        // The billing is created through the form model's repository and read back through a
        // separate list model.
        val saved = billing.billingRepository.newBillingInfo(hashMapOf("token" to UserInfoStore.getToken(),
            "customer_id" to "c1", "invoice" to "Harbor North Branch", "tax_id" to "9131", "is_default" to false))
        assertTrue(saved.msg, saved.isSuccessful)
        val list = CustomerBillingListViewModel().apply { customerInfo = harbor }
        val added = list.getBillingInfoList(1)!!.result!!.single { it.invoice == "Harbor North Branch" }
        // The id to delete comes from the listed entry.
        assertTrue(billing.billingRepository.deleteBillingInfo(added.id).isSuccessful)
        assertFalse(list.getBillingInfoList(1)!!.result!!.any { it.invoice == "Harbor North Branch" })
    }

    @Test
    fun followUpRecordIsAddedEditedAndDeletedInAllRecords() = runBlocking {
        val model = NewAllFollowUpRecordsViewModel()
        val saved = model.statusRequester.newFollowUpRecords(hashMapOf("token" to UserInfoStore.getToken(),
            "customer_id" to "c3", "content" to "Replaced the ward chiller filter", "type" to "visit"))
        assertTrue(saved.msg, saved.isSuccessful)
        val all = AllFollowUpRecordsRepository()
        val query = hashMapOf<String, Any?>("page_num" to 1, "page_size" to 10, "customer_id" to "c3")
        val record = all.getList(query).result!!.single()
        assertEquals("Replaced the ward chiller filter", record.content)
        // newFollowUpRecordSecond, given an existing id, replaces that record's content.
        assertTrue(model.newFollowUpRecordSecond(hashMapOf("id" to record.id, "content" to "Filter and belt")).isSuccessful)
        assertEquals("Filter and belt", all.getList(query).result!!.single().content)
        // deleteFollowUpRecords takes its target from selectedRecord, so selectedRecord has to be
        // set first.
        model.selectedRecord = record
        assertTrue(model.deleteFollowUpRecords().isSuccessful)
        assertTrue(all.getList(query).result!!.isEmpty())
    }

    @Test
    fun addCustomerFormPutsTheSimilarNameCheckAfterTheNameAndTheUserAsFollower() {
        val model = AddCustomerViewModel()
        model.getCustomerInfo()
        // The groups come from the stand-in on an IO thread; the result is posted on the main looper.
        Ui.waitFor("the customer form") { model.submitResult.value != null }
        assertTrue(model.submitResult.value!!.isSuccessful)
        // The form has one group, whose fields come in this order: name, then the similar-name
        // check, then the follower last.
        val fields = model.groups!!.single().fields!!
        assertEquals(listOf("name", "SimilarCustomerName", "followerId"), fields.map { it.field_name })
        // The follower field's single user is the logged-in user.
        assertEquals(UserInfoStore.getUserInfo()?.id, fields.last().value!!.user_list!!.single().uid)
        // A new customer's form is editable.
        assertTrue(model.isEditable)
    }
}
