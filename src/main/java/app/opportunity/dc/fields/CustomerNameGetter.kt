/*
 * Maps a customer to its name, or to an empty string when the name is null.
 */
package app.opportunity.dc.fields

import com.mitara.slms.bean.CustomerBean

object CustomerNameGetter : (CustomerBean) -> String {
    override fun invoke(customer: CustomerBean): String {
        return customer.name.orEmpty()
    }
}
