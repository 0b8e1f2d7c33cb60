/*
 * Forwards a row click to the binder's itemClick with the item and position captured at bind time.
 */
package app.customer.billing.actions.item

import android.view.View
import com.mitara.slms.bean.BillingBean

internal class BillingItemClickListener(
    private val adapter: BillingItemBinder,
    private val item: BillingBean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemClick.invoke(v, item, position)

    }

}
