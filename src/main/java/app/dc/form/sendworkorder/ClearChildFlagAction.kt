package app.dc.form.sendworkorder

import android.view.View

class ClearChildFlagAction(val owner: ReuseClickOwner, val view: View) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        // Cleared before reuseClick runs, so that call sees the child as unconfirmed.
        owner.childView.reuseConfirmed = false
        owner.childView.reuseClick(view)
    }
}
