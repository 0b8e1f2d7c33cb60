/*
 * Date-pick callback that ignores the Date argument and writes only the given text into the
 * listener's bound selectView.
 */
package app.order.contract.callback

import com.mitara.slms.ui.order.serviceOrder.contract.CreateInitContractActivity.DatePickClickListener
import java.util.Date

internal class ContractDateSelectAction(
    val listener: DatePickClickListener,
) : (Date, String?) -> Unit {

    override fun invoke(p1: Date, p2: String?) {
        listener.binding.selectView.setText(p2)
    }
}
