/*
 * Clears the owner's reuseConfirmed flag, then runs reuseClick on the view stored at construction
 * instead of the clicked one.
 */
package app.dc.form.sendworkorder

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView

class ClearChildFlagAction(val owner: SendWorkOrderChildView, val view: View) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        owner.reuseConfirmed = false
        owner.reuseClick(view)
    }
}
