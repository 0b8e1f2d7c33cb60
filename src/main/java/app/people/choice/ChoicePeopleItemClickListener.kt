/*
 * On a tap, calls deleteClick with the bound position, and does nothing unless deleteVisible is
 * set.
 */
package app.people.choice

import android.view.View

class ChoicePeopleItemClickListener(
    val adapter: ChoicePeopleItem,
    val position: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {

        if (!adapter.deleteVisible) return

        adapter.deleteClick.invoke(position)
    }

}
