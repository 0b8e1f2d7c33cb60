/*
 * Exercises the chosen-people field and the select-people popup it opens, against a backend
 * started per test with a saved engineer login. field sets a maximum count, makes the field the
 * activity's content and submits people whose uid and name are the given strings. The activity is
 * built lazily on first use, once per test instance. openPopup taps the last row, the add entry,
 * and waits for the popup's department views to arrive from the backend. Each test then reads the
 * field's peopleList.
 */
package com.mitara.slms.popup.people

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.login.repository.LoginRepository
import app.testing.AppBackend
import app.testing.Ui
import app.testing.Ui.all
import app.testing.Ui.tap
import app.user.session.UserInfoStore
import backend.BackendServer
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.bean.ChoicePeopleAdd
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.widget.SelectPeopleDepartmentView
import com.mitara.slms.view.people.ChoicePeopleView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chosen-people field and the select-people popup it opens, driven as a user taps them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PeopleChoiceTest {
    private lateinit var server: BackendServer
    private val activity by lazy { Ui.activity() }

    @Before
    fun setUp() {
        server = AppBackend.start()
        UserInfoStore.saveUserInfo(runBlocking { LoginRepository().aggregationLogin("engineer", "pass1234") })
    }

    @After
    fun tearDown() = server.stop()

    private fun field(max: Int, vararg names: String) = ChoicePeopleView(activity).apply {
        maxCount = max
        activity.setContentView(this)
        submitPeople(names.map { PeopleBean(uid = it, name = it) })
    }

    private val ChoicePeopleView.rows get() = findViewById<RecyclerView>(R.id.recyclerView)

    /** Taps "+" and waits for the popup's department list from the backend. */
    private fun ChoicePeopleView.openPopup(): SelectPeoplePop {
        // The add entry is the adapter's last item, so itemCount - 1 is its position.
        rows.tap(rows.adapter!!.itemCount - 1, R.id.avatar)
        val pop = activity.window.decorView.all<SelectPeoplePop>().single()
        Ui.waitFor("department list") { pop.all<SelectPeopleDepartmentView>().isNotEmpty() }
        return pop
    }

    @Test
    fun deletingOnePersonKeepsTheOthersAndBringsBackTheAddButton() {
        val field = field(3, "a", "b", "c")
        // Three people at a maximum of three fill the field, so no add entry is listed: three
        // items, not four.
        assertEquals(3, field.rows.adapter!!.itemCount)
        // Deleting position 1 removes b; the field then has room again, so an add entry is the
        // last item.
        field.rows.tap(1, R.id.ivRightDelete)
        assertEquals(listOf("a", "c"), field.peopleList.map { it.name })
        assertTrue((field.rows.adapter as BindItemAdapter).items.last() is ChoicePeopleAdd)
    }

    @Test
    fun tickingADepartmentChoosesAllItsMembersFromTheBackend() {
        val field = field(Int.MAX_VALUE)
        val pop = field.openPopup()
        val department = pop.all<SelectPeopleDepartmentView>().single()
        // The title shows the department with its member count in brackets.
        assertEquals("Service (2)", department.binding.tvTitle.text.toString())
        // Ticking the department's own box chooses all its members without opening its list.
        department.binding.checkboxSelector.performClick()
        pop.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(listOf("Li Wei", "Zhang Min"), field.peopleList.map { it.name })
    }

    @Test
    fun aPersonPastTheLimitIsNotChosen() {
        // A limit of two with one person already chosen leaves room for only one more.
        val field = field(2, "Chen Jie")
        val pop = field.openPopup()
        val department = pop.all<SelectPeopleDepartmentView>().single().binding
        // firstLayout opens the department's member list; of the two members ticked next, only the
        // first fits under the limit and is kept.
        department.firstLayout.performClick()
        department.rv.recyclerView.tap(0, R.id.checkbox)
        department.rv.recyclerView.tap(1, R.id.checkbox)
        pop.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(listOf("Chen Jie", "Li Wei"), field.peopleList.map { it.name })
    }
}
