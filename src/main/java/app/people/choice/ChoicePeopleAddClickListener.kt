/*
 * Forwards a tap on the add tile's avatar to the adapter's itemClick callback.
 */
package app.people.choice

import android.view.View

class ChoicePeopleAddClickListener(val adapter: ChoicePeopleAddAdapter) :
    View.OnClickListener {

    override fun onClick(v: View) {

        adapter.itemClick.invoke()
    }

}
