/*
 * Flips the person's select flag before it passes view, person and position to the binder's
 * onItemClick, so the callback sees the new state.
 */
package app.people.select.binder

import android.view.View
import com.mitara.slms.bean.PeopleBean

class PeopleItemClickListener(
    private val binder     : ItemSelectedBinder,
    private val person       : PeopleBean,
    private val position    : Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        person.select = !person.select
        binder.onItemClick.invoke(view, person, position)
    }
}
