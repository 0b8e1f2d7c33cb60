/*
 * Text watcher that runs the given callback after every text change, once the base watcher has
 * handled it.
 */
package app.servicecontract.fittingfee.view

import app.ui.input.SimpleTextWatcher

class CallbackTextWatcher(private val callback: () -> Unit) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        callback.invoke()
    }

}
