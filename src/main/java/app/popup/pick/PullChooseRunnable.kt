/*
 * A deferred callback that hands the clicked view, chosen item and index to the popup owner's
 * presenter.
 */
package app.popup.pick

import android.view.View

class PullChooseRunnable(val view: View, val listener: PullChooseClickListener) :
    Runnable {
    override fun run() {
        val owner = listener.popup.owner
        val choose = listener.choose
        val index = listener.index
        owner.presenter.onChosen(view,choose,index)
    }
}
