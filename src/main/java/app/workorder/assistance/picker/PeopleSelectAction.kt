/*
 * Passes each picked person's name and bean to the user field in list order; an empty list changes
 * nothing.
 */
package app.workorder.assistance.picker

import com.mitara.slms.bean.PeopleBean

internal class PeopleSelectAction(private val host: PeopleHost) : (List<PeopleBean>) -> Unit {
    override fun invoke(list: List<PeopleBean>) {
        list.forEach { prop ->
            host.child.selectUser.setText(prop.name, prop)
        }
    }
}
