package app.order.end

import android.widget.EditText
import app.ui.input.DecimalInputWatcher

/** Decimal input watcher attached to the second field. */
class ServiceOrderDecimalWatcher(first: EditText, second: EditText, maxLength: Int) :
    DecimalInputWatcher(second, maxDecimals = maxLength)
