/*
 * Decimal-input watcher for a price field, limited by priceLength through DecimalInputWatcher,
 * that runs a callback after each change.
 */
package app.servicecontract.fittingfee.view

import android.widget.EditText
import app.ui.input.DecimalInputWatcher
import com.mitara.slms.databinding.ViewChildServiceContractFittingFeeBinding

class FittingPriceWatcher(
    binding: ViewChildServiceContractFittingFeeBinding,
    private val callback: () -> Unit,
    text: EditText,
    priceLength: Int,
) : DecimalInputWatcher(text, priceLength) {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The base watcher's handling runs before the callback.
        super.onTextChanged(s, start, before, count)
        callback.invoke()
    }

}
