/*
 * Forwards one picked person, wrapped in a one-element list, to onUsersChanged on the view state's
 * listener, and does nothing when no listener is set.
 */
package app.people.select.department

import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.popup.people.widget.SelectPeopleDepartmentView

class DepartmentPeopleSelectCallback(
    private val view: SelectPeopleDepartmentView
) : (PeopleBean) -> Unit {

    override fun invoke(item: PeopleBean) {
        view.state.listener?.onUsersChanged(listOf(item))
    }
}
