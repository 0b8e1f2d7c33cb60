/*
 * As a plain function, it sets the contacts title from the host activity's binding each time it is
 * called.
 */
package app.feature.main.ui.customer.add

import android.widget.LinearLayout
import android.widget.TextView
import app.image2.show

//联系人标题可见性
internal class ContactsTitleVisibility(private val host: ActivityHost) : () -> Unit {
    override fun invoke() {
        val tvContactsTitle: TextView = host.activity.bind.tvContactsTitle
        val view: LinearLayout = host.activity.bind.viewContactsList
        // Passes true only when the contacts list holds no child views.
        tvContactsTitle.show(
            view.childCount <= 0)
    }
}
